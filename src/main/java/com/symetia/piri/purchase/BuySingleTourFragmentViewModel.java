/*
 * Holds the state of the single-tour purchase dialog: the typed email, the agreement checkbox and
 * the arguments unpacked from the fragment's Bundle. It builds the agreement text with two
 * document links, validates the form, and starts an in-app purchase through the billing client of
 * the shared MainActivityViewModel. The billing callback writes to the error LiveData, which
 * BuySingleTourFragment observes: null for success, a message for failure.
 */
package com.symetia.piri.purchase;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.SkuDetails;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.support.ActivityViewModelBinder;
import com.symetia.piri.support.MyBillingClient;

public class BuySingleTourFragmentViewModel extends ViewModel implements ActivityViewModelBinder {


    private MutableLiveData<String> email = new MutableLiveData<>();
    /**
     * Starts false in the constructor, so the agreement must be ticked through onCheckChanged
     * before isEligibleToBuy passes.
     */
    private MutableLiveData<Boolean> checked = new MutableLiveData<>();
    /**
     * Null after a successful purchase, otherwise the billing error message; the fragment's
     * observer handles these two cases differently.
     */
    private MutableLiveData<String> error = new MutableLiveData<>();
    private SkuDetails inAppSkuDetails;
    private String tierId;
    private String contentId;
    private String title;
    private String promotionCode;
    private String city;
    private String campaignType;
    private String referrer;


    private MainActivityViewModel activityViewModel;


    public BuySingleTourFragmentViewModel() {
        checked.setValue(false);
    }

    public MutableLiveData<String> getError() {
        return error;
    }

    public String getTierId() {
        return tierId;
    }

    public String getCampaignType() {
        return campaignType;
    }

    @Override
    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
    }

    public MutableLiveData<Boolean> getChecked() {
        return checked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Keys absent from the Bundle come back null, so the promotion-code factory leaves
     * campaignType and referrer null and the referral factory leaves promotionCode null;
     * startPurchase relies on this to choose which fields to send.
     */
    public void setExtras(Bundle bundle) {
        title = bundle.getString("title");
        tierId = bundle.getString("tierId");
        promotionCode = bundle.getString("promotionCode");
        // Rebuilds the SkuDetails serialized by newInstance; the displayed price, the price in the
        // document links and the price micros used for analytics all come from this object.
        inAppSkuDetails = APIClient.getGson().fromJson(bundle.getString("skuDetails"), SkuDetails.class);
        contentId = bundle.getString("contentId");
        city = bundle.getString("city");
        campaignType = bundle.getString("campaignType");
        referrer = bundle.getString("referrer");
    }

    public String getReferrer() {
        return referrer;
    }

    public String getCity() {
        return city;
    }

    public String getTitle() {
        return title;
    }

    public SkuDetails getInAppSkuDetails() {
        return inAppSkuDetails;
    }

    private String generateLicenseUrl() {
        final Uri.Builder builder = Uri.parse(APIClient.getServerBaseUrl().replace("https://", "") + "docs/contract?").buildUpon();
        builder.appendQueryParameter("purchasingtype", "store");
        builder.appendQueryParameter("tourname", title);
        builder.appendQueryParameter("price", inAppSkuDetails.getPrice());
        return builder.build().toString();
    }

    /**
     * Builds the same query as generateLicenseUrl; the two links differ only by the doc parameter
     * that generateCheckboxString appends.
     */
    private String generateInformationUrl() {
        final Uri.Builder builder = Uri.parse(APIClient.getServerBaseUrl().replace("https://", "") + "docs/contract?").buildUpon();
        builder.appendQueryParameter("purchasingtype", "store");
        builder.appendQueryParameter("tourname", title);
        builder.appendQueryParameter("price", inAppSkuDetails.getPrice());
        return builder.build().toString();

    }


    /**
     * Assembles HTML with two underlined links in the piriwebview scheme, one for each document;
     * the Turkish locale puts the first link before any text, while other locales start with a
     * text part. Apostrophes are stripped from each URL so it cannot close the single-quoted href
     * early, and the fragment sets LinkMovementMethod so the links respond to taps.
     */
    Spanned generateCheckboxString() {
        String text ;
        if (PiriApp.getInstance().getLocale().equals("tr")) {
            text = "<a href='piriwebview://" + generateLicenseUrl().replaceAll("'", "") + "&doc=dijitaliceriklisanssozlesmesi" + "'><u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_1_tr) + "</u></a> "
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_2_tr) + " <a href='piriwebview://" + generateInformationUrl().replaceAll("'", "") + "&doc=onbilgilendirmeformu" + "'><u>"
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_3_tr) + "</u></a>"
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_4_tr);
        } else {
            text = PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_1) + " <a href='piriwebview://" + generateLicenseUrl().replaceAll("'", "") + "&doc=dijitaliceriklisanssozlesmesi" + "'><u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_2) + "</u></a> "
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_3) + " <a href='piriwebview://" + generateInformationUrl().replaceAll("'", "") + "&doc=onbilgilendirmeformu" + "'><u>"
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_4) + "</u></a>";
        }
        return Html.fromHtml(text);

    }

    public void onEmailChanged(CharSequence text) {

        email.setValue(text.toString());
    }

    /**
     * Returns the first failing rule's message, checking the email format before the checkbox, or
     * null when both pass; the fragment starts the purchase only on null.
     */
    public String isEligibleToBuy(View view) {


        if (TextUtils.isEmpty(email.getValue()) || !Patterns.EMAIL_ADDRESS.matcher(email.getValue()).matches()) {
            return view.getContext().getString(R.string.not_valid_mail);
        } else if (checked.getValue() == null || !checked.getValue()) {
            return view.getContext().getString(R.string.you_should_accept_agreements);
        }
        return null;
    }

    public void onCheckChanged(boolean checked) {
        this.checked.setValue(checked);
    }


    /**
     * The Bundle carries the billing type, email, contentId and SkuDetails as JSON; a promotion
     * code takes precedence over a referrer, so the two never travel together.
     */
    public void startPurchase() {
        Bundle bundle = new Bundle();
        bundle.putString("billingType", "inapp");
        bundle.putString("email", email.getValue());
        bundle.putString("contentId", contentId);
        bundle.putString("sku_detail", APIClient.getGson().toJson(inAppSkuDetails));

        if (promotionCode != null) {
            bundle.putString("promotionCode", promotionCode);
        } else if (referrer != null) {
            bundle.putString("referrer", referrer);
            bundle.putString("campaignType", campaignType);
        }

        activityViewModel.getBillingClient().startInAppPurchase(bundle, new MyBillingClient.BillingClientInAppPurchaseResults() {
            @Override
            public void onSuccess(String token) {
                // setValue must run on the main thread, so this callback has to arrive there; null
                // is posted before the token is handed to consume.
                getError().setValue(null);
                activityViewModel.getBillingClient().consume(token);

            }

            @Override
            public void onError(String message) {
                getError().setValue(message);
            }
        });
    }
}
