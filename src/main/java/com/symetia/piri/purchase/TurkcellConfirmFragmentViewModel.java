/*
 * Holds the form state for the confirmation dialog. The SMS code, email and agreement checkbox
 * arrive through the change callbacks, while the tier id, phone number and title come from the
 * fragment arguments. isEligibleToBuy checks the form in a fixed order, handlePurchase builds the
 * request from the current values, and the remote reports back through the error event, where null
 * means success. generateCheckboxString builds the linked agreement text from the server base URL.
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

import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.remotes.PurchasesRemote;
import com.symetia.piri.restAPI.requests.TurkcellPurchaseRequest;
import com.symetia.piri.support.SingleLiveEvent;

public class TurkcellConfirmFragmentViewModel extends ViewModel {
    private String tierId;
    private String phoneNumber;

    private MutableLiveData<String> title;
    /**
     * checked starts false, so an untouched checkbox fails validation; email and smsCode stay null
     * until first edited.
     */
    private MutableLiveData<Boolean> checked;
    private MutableLiveData<String> email;
    private MutableLiveData<String> smsCode;
    private SingleLiveEvent<String> error;

    public TurkcellConfirmFragmentViewModel() {
        title = new MutableLiveData<>();
        checked = new MutableLiveData<>();
        email = new MutableLiveData<>();
        smsCode = new MutableLiveData<>();
        error = new SingleLiveEvent<>();
        checked.setValue(false);
    }

    public String getTierId() {
        return tierId;
    }

    public MutableLiveData<Boolean> getChecked() {
        return checked;
    }

    public void setExtras(Bundle arguments) {
        title.setValue(arguments.getString("title"));
        tierId = arguments.getString("tierId");
        phoneNumber = arguments.getString("phoneNumber");
    }

    public SingleLiveEvent<String> getError() {
        return error;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    /**
     * Returns null when the form is valid, otherwise the message for the first failing check:
     * empty SMS code, then empty or malformed email, then unaccepted agreements. Example: a code
     * entered, an email without an at sign and the box checked yield the invalid-mail message.
     */
    public String isEligibleToBuy(View view) {
        if (TextUtils.isEmpty(smsCode.getValue())) {
            return view.getContext().getString(R.string.empty_sms_code);
        }

        if (TextUtils.isEmpty(email.getValue()) || !Patterns.EMAIL_ADDRESS.matcher(email.getValue()).matches()) {
            return view.getContext().getString(R.string.not_valid_mail);
        }

        if (checked.getValue() == null || !checked.getValue()) {
            return view.getContext().getString(R.string.you_should_accept_agreements);
        }

        return null;
    }

    private String generateLicenseUrl() {
        return Uri.parse(APIClient.getServerBaseUrl().replace("https://", "") + "docs/contract?")
                .buildUpon()
                .appendQueryParameter("purchasingtype", "promo")
                .appendQueryParameter("tourname", title.getValue())
                .appendQueryParameter("price", "0 ₺")
                .build().toString();
    }

    private String generateInformationUrl() {
        // Builds the same URL shape as generateLicenseUrl; the two documents are told apart only
        // by the doc parameter appended in generateCheckboxString.
        return Uri.parse(APIClient.getServerBaseUrl().replace("https://", "") + "docs/contract?")
                .buildUpon()
                .appendQueryParameter("purchasingtype", "promo")
                .appendQueryParameter("tourname", title.getValue())
                .appendQueryParameter("price", "0 ₺")
                .build().toString();
    }

    Spanned generateCheckboxString() {
        // The tr locale uses its own four string parts and links the first and third; other
        // locales link the second and fourth. Each href is the custom webview scheme plus a
        // generated URL, and doc is joined with & because that URL already carries a query.
        if (PiriApp.getInstance().getLocale().equals("tr")) {
            return Html.fromHtml("<a href='piriwebview://" + generateLicenseUrl() + "&doc=dijitaliceriklisanssozlesmesi'><u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_1_tr) + "</u></a> " + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_2_tr) + " <a href='piriwebview://" + generateInformationUrl() + "&doc=onbilgilendirmeformu'><u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_3_tr) + "</u></a>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_4_tr));
        } else {
            return Html.fromHtml(PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_1) + " <a href='piriwebview://" + generateLicenseUrl() + "&doc=dijitaliceriklisanssozlesmesi'><u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_2) + "</u></a> " + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_3) + " <a href='piriwebview://" + generateInformationUrl() + "&doc=onbilgilendirmeformu'><u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_4) + "</u></a>");
        }
    }

    public void onCheckChanged(boolean isChecked) {
        // The value stored here is what isEligibleToBuy checks for the agreements.
        checked.setValue(isChecked);
    }

    public void onEmailChanged(CharSequence s) {
        email.setValue(s.toString());
    }

    public void onSMSCodeChanged(CharSequence s) {
        smsCode.setValue(s.toString());
    }

    /**
     * Sends the values current at call time, so validation has to pass first. The result arrives
     * on error, which the fragment observes.
     */
    public void handlePurchase() {
        TurkcellPurchaseRequest turkcellPurchaseRequest = new TurkcellPurchaseRequest(tierId, phoneNumber, smsCode.getValue(), email.getValue());
        new PurchasesRemote().purchaseWithTurkcell(error, turkcellPurchaseRequest);
    }
}
