/*
 * Keeps the form state for the bound-card confirmation: title, checkbox, email, SMS code, and the
 * verification prompt built from the card number. It builds the agreement text with two document
 * links priced at zero, validates the three inputs in order, and sends a MaximumPurchaseRequest
 * through PurchasesRemote. The result reaches MaximumConfirmFragment only through the error event
 * passed to that call.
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
import com.symetia.piri.restAPI.requests.MaximumPurchaseRequest;
import com.symetia.piri.support.SingleLiveEvent;

public class MaximumConfirmFragmentViewModel extends ViewModel {

    /**
     * The title is LiveData so the layout can bind to it; the document URLs read its current
     * value.
     */
    private MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Starts false in the constructor, so isEligibleToBuy fails until onCheckChanged(true) is
     * called.
     */
    private MutableLiveData<Boolean> checked = new MutableLiveData<>();
    private MutableLiveData<String> email = new MutableLiveData<>();
    private MutableLiveData<String> smsCode = new MutableLiveData<>();

    private String tierId;
    private String cardNumber;
    /**
     * Nothing in this class sets a value here; PurchasesRemote receives it in handlePurchase, and
     * the fragment reads null as success.
     */
    private SingleLiveEvent<String> error = new SingleLiveEvent<>();
    private MutableLiveData<String> infoVerification = new MutableLiveData<>();


    public MaximumConfirmFragmentViewModel() {
        checked.setValue(false);
    }


    public String getTierId() {
        return tierId;
    }

    public MutableLiveData<String> getInfoVerification() {
        return infoVerification;
    }

    public MutableLiveData<Boolean> getChecked() {
        return checked;
    }

    public void setExtras(Bundle bundle) {
        this.title.setValue(bundle.getString("title"));
        this.tierId = bundle.getString("tierId");
        this.cardNumber = bundle.getString("cardNumber");
        // The card number fills the prompt's format placeholder; a missing cardNumber argument is
        // formatted as the text null by String.format.
        infoVerification.setValue(String.format(PiriApp.getInstance().getString(R.string.enter_sms_for_verification_binded_credit_card), cardNumber));

    }


    private String generateLicenseUrl() {
        final Uri.Builder builder = Uri.parse(APIClient.getServerBaseUrl().replace("https://", "") + "docs/contract?").buildUpon();
        builder.appendQueryParameter("purchasingtype", "promo");
        builder.appendQueryParameter("tourname", title.getValue());
        builder.appendQueryParameter("price", "0 ₺");
        return builder.build().toString();
    }

    /**
     * Same query as generateLicenseUrl; only the doc parameter that generateCheckboxString appends
     * tells the two links apart.
     */
    private String generateInformationUrl() {
        final Uri.Builder builder = Uri.parse(APIClient.getServerBaseUrl().replace("https://", "") + "docs/contract?").buildUpon();
        builder.appendQueryParameter("purchasingtype", "promo");
        builder.appendQueryParameter("tourname", title.getValue());
        builder.appendQueryParameter("price", "0 ₺");
        return builder.build().toString();

    }

    /**
     * Uses the same link layout as the single-tour dialog: the Turkish locale starts with the
     * first link, other locales with a text part; Html.fromHtml turns the anchors into clickable
     * spans once the fragment sets LinkMovementMethod.
     */
    Spanned generateCheckboxString() {
        String text ;
        if (PiriApp.getInstance().getLocale().equals("tr")) {
            text = "<a href='piriwebview://" + generateLicenseUrl() + "&doc=dijitaliceriklisanssozlesmesi" + "'><u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_1_tr) + "</u></a> "
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_2_tr) + " <a href='piriwebview://" + generateInformationUrl() + "&doc=onbilgilendirmeformu" + "'><u>"
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_3_tr) + "</u></a>"
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_4_tr);
        } else {
            text = PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_1) + " <a href='piriwebview://" + generateLicenseUrl() + "&doc=dijitaliceriklisanssozlesmesi" + "'><u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_2) + "</u></a> "
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_3) + " <a href='piriwebview://" + generateInformationUrl() + "&doc=onbilgilendirmeformu" + "'><u>"
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_preliminary_info_part_4) + "</u></a>";
        }
        return Html.fromHtml(text);

    }

    public SingleLiveEvent<String> getError() {
        return error;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }


    /**
     * Checks run in the order SMS code, email format, agreement, and only the first failure's
     * message is returned; null lets verifyPurchase start the request.
     */
    public String isEligibleToBuy(View view) {
        if (TextUtils.isEmpty(smsCode.getValue())) {
            return view.getContext().getString(R.string.empty_sms_code);
        } else if (TextUtils.isEmpty(email.getValue()) || !Patterns.EMAIL_ADDRESS.matcher(email.getValue()).matches()) {
            return view.getContext().getString(R.string.not_valid_mail);
        } else if (checked.getValue() == null || !checked.getValue()) {
            return view.getContext().getString(R.string.you_should_accept_agreements);
        }
        return null;
    }

    public void onCheckChanged(boolean checked) {
        this.checked.setValue(checked);
    }

    public void onEmailChanged(CharSequence text) {
        email.setValue(text.toString());
    }

    public void onSMSCodeChanged(CharSequence text) {
        smsCode.setValue(text.toString());
    }

    /**
     * The request takes tierId, SMS code, card number and email in that order; the fragment's
     * observer depends on purchaseWithMaximum posting the outcome into error.
     */
    public void handlePurchase() {
        MaximumPurchaseRequest request = new MaximumPurchaseRequest(tierId, smsCode.getValue(), cardNumber, email.getValue());
        new PurchasesRemote().purchaseWithMaximum(error, request);
    }

}
