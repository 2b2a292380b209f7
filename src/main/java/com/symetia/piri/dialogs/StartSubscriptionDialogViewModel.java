/*
 * Holds the state of the subscription confirmation dialog: entered email, agreement checkbox,
 * decoded SkuDetails, optional promotion code, and an error LiveData for the billing outcome. The
 * dialog supplies arguments through setSkuDetails and setTitle, and data binding calls
 * onEmailChanged and onCheckChanged. isEligibleToBuy gates the purchase, and startSubscription
 * hands a Bundle to the activity's billing client, whose callbacks write error. It also builds the
 * agreement HTML, whose links open the server's contract page with the price as a query parameter.
 */
package com.symetia.piri.dialogs;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.support.ActivityViewModelBinder;
import com.symetia.piri.support.MyBillingClient;

public class StartSubscriptionDialogViewModel  extends ViewModel implements ActivityViewModelBinder {
    /**
     * Email has no value until onEmailChanged runs, which isEligibleToBuy treats as invalid.
     */
    private MutableLiveData<String> email =new MutableLiveData<>();
    private MutableLiveData<Boolean> checked =new MutableLiveData<>();
    private MutableLiveData<String> error =new MutableLiveData<>();
    private MutableLiveData<SkuDetails> skuDetails =new MutableLiveData<>();

    private MainActivityViewModel activityViewModel;
    private String title;
    private String promotionCode;





    /**
     * checked starts false, so purchase is refused until the box is ticked.
     */
    public StartSubscriptionDialogViewModel() {
        checked.setValue(false);

    }

    /**
     * A null value signals success and a non-null value carries the failure message.
     */
    public MutableLiveData<String> getError() {
        return error;
    }

    @Override
    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
    }

    /**
     * Only keys that are present are read. Without "skuDetail" the LiveData stays unset, and price
     * label and link generation have no SKU.
     */
    public void setSkuDetails(Bundle arguments) {
        if (arguments.getString("skuDetail")!=null){
            skuDetails.setValue(APIClient.getGson().fromJson(arguments.getString("skuDetail"),
                    new TypeToken<SkuDetails>(){}.getType()));
        }

        if (arguments.getString("promotionCode")!=null){
            promotionCode=arguments.getString("promotionCode");
        }
    }

    public MutableLiveData<SkuDetails> getSkuDetails() {
        return skuDetails;
    }

    public MutableLiveData<Boolean> getChecked() {
        return checked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    private String generateLicenseUrl() {
        Uri licenseUrl = Uri.parse(APIClient.getServerBaseUrl().replace("https://", "") + "docs/contract?");
        Uri.Builder builder = licenseUrl.buildUpon();
        builder.appendQueryParameter("purchasingtype", "sub");
        builder.appendQueryParameter("tourname", "");
        builder.appendQueryParameter("price", APIClient.getGson().toJson(skuDetails.getValue().getPrice().replaceAll(" ", "")));

        return builder.build().toString();
    }
    /**
     * This builds the same contract URL as generateLicenseUrl, except that the price keeps its
     * spaces.
     */
    private String generateInformationUrl() {
        Uri licenseUrl = Uri.parse(APIClient.getServerBaseUrl().replace("https://", "") + "docs/contract?");
        Uri.Builder builder = licenseUrl.buildUpon();

        builder.appendQueryParameter("purchasingtype", "sub");
        builder.appendQueryParameter("tourname", "");
        builder.appendQueryParameter("price", APIClient.getGson().toJson(skuDetails.getValue().getPrice()));

        return builder.build().toString();
    }

    /**
     * Builds two links, with doc=dijitaliceriklisanssozlesmesi and doc=onbilgilendirmeformu.
     * Single quotes are removed from the URLs because the href attribute is delimited by them. The
     * "tr" locale opens with link text and uses its own string parts, while other locales open
     * with plain text.
     */
    Spanned generateCheckboxString() {
        if (PiriApp.getInstance().getLocale().equals("tr")) {
            return Html.fromHtml("<a href='piriwebview://" + generateLicenseUrl().replaceAll("'", "") + "&doc=dijitaliceriklisanssozlesmesi" + "'><u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_1_tr) + "</u></a> " +
                    PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_2_tr) +
                    " <a href='piriwebview://" + generateInformationUrl().replaceAll("'", "") + "&doc=onbilgilendirmeformu" + "'><u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_3_tr) + "</u></a>"
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_4_tr));
        } else {
            return Html.fromHtml(PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_1) + " <a href='piriwebview://" + generateLicenseUrl().replaceAll("'", "") + "&doc=dijitaliceriklisanssozlesmesi" + "'><u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_2) + "</u></a> " +
                    PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_3) +
                    " <a href='piriwebview://" + generateInformationUrl().replaceAll("'", "") + "&doc=onbilgilendirmeformu" + "'><u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_4) + "</u></a>");
        }
    }


    public void onEmailChanged(CharSequence s){
        email.setValue(s.toString());
    }


    /**
     * promotionCode may be null here. The callbacks use setValue, so they must arrive on the main
     * thread.
     */
    public void startSubscription() {
        Bundle bundle=new Bundle();
        bundle.putString("billingType", BillingClient.SkuType.SUBS);
        bundle.putString("email", email.getValue());
        bundle.putString("sku_detail", APIClient.getGson().toJson(skuDetails.getValue()));
        bundle.putString("promotionCode", promotionCode);
        activityViewModel.getBillingClient().startSubscription(bundle, new MyBillingClient.BillingClientSubscriptionResults() {
            @Override
            public void onSuccess() {
                getError().setValue(null);
            }

            @Override
            public void onError(String message) {
                getError().setValue(message);
            }
        });
    }

    /**
     * Email is checked before the checkbox, so when both fail the invalid-email message is
     * returned. The view is used only for its context to load strings.
     */
    public String isEligibleToBuy(View v) {
        String resultMessage = null;
        if (!TextUtils.isEmpty(email.getValue()) && Patterns.EMAIL_ADDRESS.matcher(email.getValue()).matches()) {
            if (checked.getValue()!=null && checked.getValue()) {
                resultMessage =null;
            } else {
                resultMessage = v.getContext().getString(R.string.you_should_accept_agreements);
            }
        } else {
            resultMessage = v.getContext().getString(R.string.not_valid_mail);
        }
        return resultMessage;
    }

    public void onCheckChanged(boolean isChecked) {
        checked.setValue(isChecked);
    }
}
