/*
 * Walks each way of paying for a tour or a subscription, from the content screen's start button
 * through the purchase options, and checks both the UI that follows and what the server reports
 * afterwards. The @Before method resets the billing client and registers five products, so the
 * prices shown in the UI are the ones set here. The tests expect a store payment to go through
 * only when BillingClient.approveNextPurchaseForTests was called just before it. Grants are
 * checked by asking the API through purchasedAtStandIn, pending requests through the files
 * SerializableManager saves, fragments by tag with shown(), and server refusals are read and
 * closed with seePopup().
 */
package com.symetia.piri.purchase;

import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.shows;
import static com.symetia.piri.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.textfield.TextInputLayout;
import com.symetia.piri.AppDriver;
import com.symetia.piri.MainActivity;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.TestPiriApp;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.dialogs.ListenOptionsDialog;
import com.symetia.piri.dialogs.PromoCodeDialog;
import com.symetia.piri.dialogs.StartSubscriptionDialog;
import com.symetia.piri.dialogs.SubscriptionSelectionDialog;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.models.Subscription;
import com.symetia.piri.more.MoreFragment;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.requests.UserRequest;
import com.symetia.piri.subscription.FragmentIntroSubscription;
import com.symetia.piri.support.SerializableManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying: from a tour's detail screen through the purchase options to the store, the
 * carrier, the bank card and promo codes, against the API and billing stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * Runs before each test: the billing client is reset so that products and approvals from
     * another test do not carry over, then the products the tests buy are registered.
     */
    @Before
    public void storeKnowsTheProducts() throws Exception {
        BillingClient.resetForTests();
        // Tour tier 1 at 30.00 and its discounted product at 15.00, the monthly and yearly
        // subscriptions, and a promo monthly at 10.00 that the SUBDEAL code leads to.
        product("tour_tier_1", "inapp", "30.00 TRY");
        product("tour_tier_1_discount", "inapp", "15.00 TRY");
        product("sub_monthly", "subs", "20.00 TRY");
        product("sub_yearly", "subs", "150.00 TRY");
        product("sub_monthly_promo", "subs", "10.00 TRY");
    }

    @Test
    public void startingAnUnboughtPaidTourOpensItsPurchaseOptions() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("options@example.org");
        PurchaseSelectionFragment options = openPurchaseOptions(activity, "c2", "c2_tour");
        // Prices come from the registered products: the regular tour at 30.00, the invitation
        // discount at 15.00, and the monthly 20.00 on the subscription row.
        waitFor(() -> shows(options.binding.buyRegular, "30.00 TRY") && shows(options.binding.discountedIyf, "15.00 TRY"));
        assertTrue(shows(options.binding.startSubscription, "20.00 TRY"));
        assertTrue(shows(options.binding.buyTurkcell, activity.getString(R.string.pay_with_turkcell)));
        assertEquals(View.VISIBLE, options.binding.buyMaximum.getVisibility());
        // The free invitation option is expected hidden for this new member.
        assertEquals(View.GONE, options.binding.freeIyf.getVisibility());
    }

    @Test
    public void aGooglePlayPurchaseIsGrantedOnlyWhenTheStoreTakesThePayment() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("inapp@example.org");
        PurchaseSelectionFragment options = openPurchaseOptions(activity, "c2", "c2_tour");
        waitFor(() -> shows(options.binding.buyRegular, "30.00 TRY"));
        options.binding.buyRegular.performClick();
        BuySingleTourFragment buy = shown(activity, "inAppPurchase", BuySingleTourFragment.class);
        fillIn(buy.requireView(), "inapp@example.org");
        // Without an approval the store declines, so nothing is granted and the buy form stays
        // open for another try.
        payAndWait(activity, buy.requireView());
        assertFalse(purchasedAtStandIn("c2"));
        assertTrue(buy.isAdded());

        // Approves only the next payment, so the second tap goes through.
        BillingClient.approveNextPurchaseForTests();
        buy.binding.startSubscription.performClick();
        shown(activity, ListenOptionsDialog.class.getName(), ListenOptionsDialog.class);
        assertTrue(purchasedAtStandIn("c2"));
        // A granted purchase closes the purchase options and deletes the saved request file.
        assertFalse(options.isAdded());
        assertNull(SerializableManager.readSerializable("in_app_purchase.json"));
    }

    @Test
    public void aFreeTourIsGrantedWithoutTheStore() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("free@example.org");
        PurchaseSelectionFragment options = openPurchaseOptions(activity, "c4", "c4_tour");
        // Tour c4 costs nothing, so the buy button reads the free label and a tap grants it with
        // no store flow.
        waitFor(() -> shows(options.binding.buyRegular, activity.getString(R.string.get_it_free)));
        options.binding.buyRegular.performClick();
        shown(activity, ListenOptionsDialog.class.getName(), ListenOptionsDialog.class);
        assertEquals(activity.getString(R.string.success_free_purchase), ShadowToast.getTextOfLatestToast());
        assertTrue(purchasedAtStandIn("c4"));
    }

    @Test
    public void theInvitationDiscountBuysTheTourAtTheDiscountedProduct() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("discount@example.org");
        // Three friends sign up with this member's id as campaign token, giving the invitations
        // the discount needs.
        for (int i = 1; i <= 3; i++)
            joinsInvitedBy(activity.activityViewModel.getUser().getId(), "friend" + i + "@example.org");
        paysTheDiscount(activity, "discount@example.org");
        shown(activity, ListenOptionsDialog.class.getName(), ListenOptionsDialog.class);
        assertTrue(purchasedAtStandIn("c2"));

        // A member without the invitations the campaign needs pays at the store, and the server refuses the discount.
        paysTheDiscount(AppDriver.startSignedIn("uninvited@example.org"), "uninvited@example.org");
        // The store takes the uninvited member's payment, yet the server refuses the discount and
        // grants nothing.
        seePopup("You are not eligible for this offer.");
        assertFalse(purchasedAtStandIn("c2"));
    }

    @Test
    public void aSubscriptionStartsOnlyWhenTheStoreTakesThePayment() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("subscribe@example.org");
        PurchaseSelectionFragment options = openPurchaseOptions(activity, "c2", "c2_tour");
        waitFor(() -> shows(options.binding.startSubscription, "20.00 TRY"));
        options.binding.startSubscription.performClick();
        // The selection dialog and the start dialog share the tag startSubscription, so shown
        // waits each time until that tag holds the expected class.
        SubscriptionSelectionDialog selection = shown(activity, "startSubscription", SubscriptionSelectionDialog.class);
        // The selection's button is waited for, as it is not there as soon as the dialog's view
        // is.
        waitFor(() -> selection.requireView().findViewById(R.id.startSubscription) != null);
        selection.requireView().findViewById(R.id.startSubscription).performClick();
        StartSubscriptionDialog start = shown(activity, "startSubscription", StartSubscriptionDialog.class);
        fillIn(start.requireView(), "subscribe@example.org");
        payAndWait(activity, start.requireView());
        // Still no subscription after a declined payment.
        assertNull(activity.activityViewModel.getUser().getSubscription());

        BillingClient.approveNextPurchaseForTests();
        start.requireView().findViewById(R.id.startSubscription).performClick();
        shown(activity, ListenOptionsDialog.class.getName(), ListenOptionsDialog.class);
        assertEquals(Subscription.SubscriptionStates.ACTIVE, activity.activityViewModel.getUser().getSubscription().getStatus());
        // Success also closes the subscription selection underneath.
        assertFalse(selection.isAdded());
    }

    @Test
    public void turkcellBuysTheTourWithTheCodeSentToThePhone() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("turkcell@example.org");
        PurchaseSelectionFragment options = openPurchaseOptions(activity, "c2", "c2_tour");
        options.binding.buyTurkcell.performClick();
        TurkcellSmsFragment sms = shown(activity, "turkcellPurchase", TurkcellSmsFragment.class);
        // Country TR plus national number 5321234567; the server's code for it is read under
        // 05321234567, the number with a leading 0.
        sms.binding.countryCodeHolder.setCountryForNameCode("TR");
        sms.binding.phoneNumberHolder.setText("5321234567");
        sms.sendSMS();
        TurkcellConfirmFragment confirm = shown(activity, "turkcellConfirm", TurkcellConfirmFragment.class);
        confirm.binding.emailEditTextArea.setText("turkcell@example.org");
        // Ticks the first checkbox in the confirm form, which the purchase needs.
        first(confirm.requireView(), CheckBox.class).setChecked(true);
        // A wrong code first, then the one the server recorded for this number.
        buysOnlyWithTheSentCode(activity, confirm.binding.smsEditTextArea, confirm.binding.verifyPurchase, TestPiriApp.standIn().lastCode("05321234567"));
    }

    @Test
    public void theMaximumCardBuysTheTourWithTheBanksCode() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("maximum@example.org");
        PurchaseSelectionFragment options = openPurchaseOptions(activity, "c2", "c2_tour");
        options.binding.buyMaximum.performClick();
        MaximumCreditCardFragment card = shown(activity, "maximumPurchase", MaximumCreditCardFragment.class);
        card.binding.creditCardEditTextArea.setText("123456");
        // Sending leaves the app through an smsto intent for the phone's SMS app, with PIRI and
        // the card code as the body.
        card.binding.maximumSendSms.performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals("smsto:4402", sms.getDataString());
        assertEquals("PIRI 123456", sms.getStringExtra("sms_body"));
        MaximumConfirmFragment confirm = shown(activity, "maximumConfirm", MaximumConfirmFragment.class);
        // The first verify only brings a popup asking for the SMS code; the real code is then read
        // from the server under the card code 123456.
        confirm.binding.smsEditTextArea.setText("000000");
        confirm.binding.emailEditTextArea.setText("maximum@example.org");
        first(confirm.requireView(), CheckBox.class).setChecked(true);
        confirm.binding.verifyPurchase.performClick();
        seePopup("We have sent a verification code by SMS. Please enter it.");
        buysOnlyWithTheSentCode(activity, confirm.binding.smsEditTextArea, confirm.binding.verifyPurchase, TestPiriApp.standIn().lastCode("123456"));
    }

    @Test
    public void eachPromoCodeTypeLeadsWhereItShould() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("promo@example.org");
        PurchaseSelectionFragment options = openPurchaseOptions(activity, "c2", "c2_tour");
        // HALFPRICE leads to the single tour form at the discounted 15.00; dismissDialog closes it
        // so the next code starts from the options again.
        redeem(activity, options::openPromotion, "HALFPRICE");
        BuySingleTourFragment buy = shown(activity, "inAppPurchase", BuySingleTourFragment.class);
        assertTrue(shows(buy.binding.priceStartSubscription, "15.00 TRY"));
        buy.dismissDialog();

        // SUBDEAL opens the subscription selection with the promo monthly at 10.00; onBack leaves
        // it.
        redeem(activity, options::openPromotion, "SUBDEAL");
        SubscriptionSelectionDialog selection = shown(activity, "startSubscription", SubscriptionSelectionDialog.class);
        waitFor(() -> shows(selection.requireView(), "Monthly, first month half price") && shows(selection.requireView(), "10.00 TRY"));
        selection.onBack();

        // FREETOUR grants the tour outright, as a free purchase does.
        redeem(activity, options::openPromotion, "FREETOUR");
        shown(activity, ListenOptionsDialog.class.getName(), ListenOptionsDialog.class);
        assertEquals(activity.getString(R.string.success_free_purchase), ShadowToast.getTextOfLatestToast());
        assertTrue(purchasedAtStandIn("c2"));
    }

    @Test
    public void interruptedPurchasesAreSentAgainWhenTheStoreConnects() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("recover@example.org");
        // Leaves two declined attempts, each with its saved request file.
        tourAndSubscriptionUnpaid(activity, "recover@example.org");
        // The app died while the store took both payments: the store keeps them, the app its saved requests.
        BillingClient store = BillingClient.newBuilder(PiriApp.getInstance()).setListener((code, purchases) -> {
        }).build();
        // A separate client on the app context stands for the store outside the app; its listeners
        // do nothing because only the store's records matter here.
        store.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        // Approves and buys the tour tier and the monthly subscription, so the store holds two
        // paid purchases the app has not sent.
        for (String sku : new String[]{"tour_tier_1", "sub_monthly"}) {
            BillingClient.approveNextPurchaseForTests();
            store.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails(sku)).build());
        }
        // Nothing is granted until the app sends its saved requests again.
        assertFalse(purchasedAtStandIn("c2"));

        // On the next start the app resends its saved requests with the store's purchases; both
        // files gone marks that both were accepted.
        MainActivity restarted = AppDriver.start();
        waitFor(() -> screen(restarted) instanceof HomeFragment && SerializableManager.readSerializable("in_app_purchase.json") == null
                && SerializableManager.readSerializable("subscription.json") == null);
        assertTrue(purchasedAtStandIn("c2"));
        // Both sent requests answer with the whole user and the later answer wins, so the subscription is
        // checked on the user that the next start's session brings.
        MainActivity again = AppDriver.start();
        waitFor(() -> screen(again) instanceof HomeFragment);
        assertEquals(Subscription.SubscriptionStates.ACTIVE, again.activityViewModel.getUser().getSubscription().getStatus());
        // No one-time purchase is left with the store, so the tour purchase was consumed once
        // granted.
        assertTrue(store.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList().isEmpty());

        // Another member on the same device and store account, whose payments the store declines: the next start
        // sends the saved requests again with the first member's purchases from the store's history, which the
        // server refuses, as their tokens were redeemed.
        MainActivity second = AppDriver.startSignedIn("second@example.org");
        // The second member's declined attempts write new saved requests.
        tourAndSubscriptionUnpaid(second, "second@example.org");
        MainActivity secondRestarted = AppDriver.start();
        waitFor(() -> screen(secondRestarted) instanceof HomeFragment);
        // Nothing marks the end of a refused resend, so the test waits until uptime passes a point
        // 2000 ms ahead before checking.
        long until = SystemClock.uptimeMillis() + 2000;
        waitFor(() -> SystemClock.uptimeMillis() > until);
        assertFalse(purchasedAtStandIn("c2"));
        // The subscription is fetched straight from the API rather than from the app's user.
        assertNull(APIClient.getServices().getUser(secondRestarted.activityViewModel.getUser().getId()).blockingGet().body().getData().getSubscription());
        // Refused requests stay saved for a later start.
        assertNotNull(SerializableManager.readSerializable("in_app_purchase.json"));
        assertNotNull(SerializableManager.readSerializable("subscription.json"));
    }

    @Test
    public void guestsAreSentToSignInInsteadOfThePurchaseOptions() throws Exception {
        MainActivity activity = AppDriver.startSignedIn(null); // a guest: the stand-in makes one for no e-mail
        openContent(activity, "c2", "c2_tour");
        waitFor(() -> screen(activity) instanceof SignInMainFragment);
        // No purchase options fragment was ever added.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("purchaseSelection"));
    }

    @Test
    public void theBuyFormsCheckEmailAndAgreementBeforeTheStore() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("form@example.org");
        PurchaseSelectionFragment options = openPurchaseOptions(activity, "c2", "c2_tour");
        waitFor(() -> shows(options.binding.buyRegular, "30.00 TRY"));
        options.binding.buyRegular.performClick();
        BuySingleTourFragment buy = shown(activity, "inAppPurchase", BuySingleTourFragment.class);
        // An empty e-mail is refused; form@example, with no dot after the at sign, is refused too.
        buy.binding.startSubscription.performClick();
        seePopup(activity.getString(R.string.not_valid_mail));
        buy.binding.accountEmailEditTextArea.setText("form@example");
        buy.binding.startSubscription.performClick();
        seePopup(activity.getString(R.string.not_valid_mail));
        buy.binding.accountEmailEditTextArea.setText("form@example.org");
        // A valid e-mail with the agreement unticked is refused as well, and no request is saved.
        buy.binding.startSubscription.performClick();
        seePopup(activity.getString(R.string.you_should_accept_agreements));
        assertNull(SerializableManager.readSerializable("in_app_purchase.json"));
    }

    @Test
    public void theCarrierAndCardFormsCheckTheirFields() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("fields@example.org");
        PurchaseSelectionFragment options = openPurchaseOptions(activity, "c2", "c2_tour");
        options.binding.buyTurkcell.performClick();
        TurkcellSmsFragment sms = shown(activity, "turkcellPurchase", TurkcellSmsFragment.class);
        sms.binding.countryCodeHolder.setCountryForNameCode("TR");
        // Empty, then three digits, then a full number: only the last reaches the confirm step.
        sms.sendSMS();
        seePopup(activity.getString(R.string.empty_phone_number));
        sms.binding.phoneNumberHolder.setText("532");
        sms.sendSMS();
        seePopup(activity.getString(R.string.valid_phone_number));
        sms.binding.phoneNumberHolder.setText("5321234568");
        sms.sendSMS();
        TurkcellConfirmFragment confirm = shown(activity, "turkcellConfirm", TurkcellConfirmFragment.class);
        // Verifying with an empty code is refused; onBack closes the confirm form and then the SMS
        // form, back to the options.
        confirm.binding.verifyPurchase.performClick();
        seePopup(activity.getString(R.string.empty_sms_code));
        confirm.onBack();
        sms.onBack();

        options.binding.buyMaximum.performClick();
        MaximumCreditCardFragment card = shown(activity, "maximumPurchase", MaximumCreditCardFragment.class);
        // The card form puts its errors on the field instead of a popup: first for an empty code,
        // then for a five-digit code's length.
        card.binding.buttonHaveSms.performClick();
        assertEquals(activity.getString(R.string.empty_card_code), String.valueOf(card.binding.creditCardEditTextArea.getError()));
        card.binding.creditCardEditTextArea.setText("12345");
        card.binding.maximumSendSms.performClick();
        assertEquals(activity.getString(R.string.wrong_length_card_code), String.valueOf(card.binding.creditCardEditTextArea.getError()));
        // No SMS intent was started and no confirm step was added.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("maximumConfirm"));
    }

    @Test
    public void aPromoCodeMustBeKnownAndIsUsedOnce() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("once@example.org");
        activity.onMoreSelected();
        waitFor(() -> screen(activity) instanceof MoreFragment);
        ((MoreFragment) screen(activity)).getFreeSub();
        waitFor(() -> screen(activity) instanceof FragmentIntroSubscription);
        FragmentIntroSubscription intro = (FragmentIntroSubscription) screen(activity);
        // The offer and its pages show no unfilled placeholder.
        waitFor(() -> ((ViewPager) intro.getView().findViewById(R.id.subscriptionViewPager)).getChildCount() > 1);
        assertFalse(AppDriver.showsPlaceholder(intro.getView()));
        intro.openPromotion();
        PromoCodeDialog dialog = shown(activity, PromoCodeDialog.class.getName(), PromoCodeDialog.class);
        // Verifying with nothing typed puts an error on the dialog's first TextInputLayout.
        dialog.verify();
        waitFor(() -> activity.getString(R.string.error_empty_field).equals(String.valueOf(first(dialog.requireView(), TextInputLayout.class).getError())));
        // An unknown code is refused.
        redeem(activity, intro::openPromotion, "NOPE");
        seePopup("This code is not valid.");
        // FREEMONTH grants a subscription and closes the intro screen, leaving More on top.
        redeem(activity, intro::openPromotion, "FREEMONTH");
        waitFor(() -> !intro.isAdded());
        assertEquals(activity.getString(R.string.success_free_purchase), ShadowToast.getTextOfLatestToast());
        assertEquals(Subscription.SubscriptionStates.ACTIVE, activity.activityViewModel.getUser().getSubscription().getStatus());
        ((MoreFragment) screen(activity)).getFreeSub();
        waitFor(() -> screen(activity) instanceof FragmentIntroSubscription);
        // The same code a second time is refused.
        redeem(activity, ((FragmentIntroSubscription) screen(activity))::openPromotion, "FREEMONTH");
        seePopup("You have already used this code.");
    }

    /**
     * Registers a product whose price_amount_micros is the number before the space times
     * 1,000,000, e.g. "30.00 TRY" gives 30000000; the currency code here is always TRY.
     */
    private static void product(String sku, String type, String price) throws Exception {
        BillingClient.addSkuDetailsForTests(new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\",\"price\":\"" + price
                + "\",\"price_amount_micros\":" + (long) (Double.parseDouble(price.split(" ")[0]) * 1000000) + ",\"price_currency_code\":\"TRY\"}"));
    }

    /**
     * Details with only an id and a type, which is all launchBillingFlow gets in the test; ids
     * starting with sub are subscriptions, so sub_monthly gives subs and tour_tier_1 gives inapp.
     */
    private static SkuDetails skuDetails(String sku) throws Exception {
        return new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"" + (sku.startsWith("sub") ? "subs" : "inapp") + "\"}");
    }

    /** The content's detail screen, opened as a content row does. */
    private static void openContent(MainActivity activity, String contentId, String tierId) throws InterruptedException {
        // Puts the detail screen on the activity's replaceCurrentFragment LiveData with the
        // content and tier ids, then waits for its start button and taps it, which for an unbought
        // paid tour leads to the purchase options.
        Bundle bundle = new Bundle();
        bundle.putString("contentId", contentId);
        bundle.putString("contentTierId", tierId);
        activity.activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));
        waitFor(() -> activity.findViewById(R.id.contentStartListening) != null);
        activity.findViewById(R.id.contentStartListening).performClick();
    }

    private static PurchaseSelectionFragment openPurchaseOptions(MainActivity activity, String contentId, String tierId) throws InterruptedException {
        openContent(activity, contentId, tierId);
        return shown(activity, "purchaseSelection", PurchaseSelectionFragment.class);
    }

    /**
     * Waits until the fragment under tag is of the wanted class and has a view, since one tag is
     * reused across dialogs and a view exists only after the fragment is added.
     */
    private static <T extends Fragment> T shown(MainActivity activity, String tag, Class<T> type) throws InterruptedException {
        waitFor(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentByTag(tag))
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /**
     * Types the e-mail and ticks the agreement box, the two things the buy forms check before
     * going to the store.
     */
    private static void fillIn(View form, String email) {
        ((TextView) form.findViewById(R.id.accountEmailEditTextArea)).setText(email);
        ((CheckBox) form.findViewById(R.id.startSubscriptionCheckbox)).setChecked(true);
    }

    /** Tries to buy tour c2, then the monthly subscription, while the store declines both payments. */
    private static void tourAndSubscriptionUnpaid(MainActivity activity, String email) throws InterruptedException {
        PurchaseSelectionFragment options = openPurchaseOptions(activity, "c2", "c2_tour");
        waitFor(() -> shows(options.binding.buyRegular, "30.00 TRY") && shows(options.binding.startSubscription, "20.00 TRY"));
        options.binding.buyRegular.performClick();
        BuySingleTourFragment buy = shown(activity, "inAppPurchase", BuySingleTourFragment.class);
        fillIn(buy.requireView(), email);
        payAndWait(activity, buy.requireView());
        // The options fragment stays added under the buy form, so its subscription button is used
        // directly.
        options.binding.startSubscription.performClick();
        SubscriptionSelectionDialog selection = shown(activity, "startSubscription", SubscriptionSelectionDialog.class);
        waitFor(() -> selection.requireView().findViewById(R.id.startSubscription) != null);
        selection.requireView().findViewById(R.id.startSubscription).performClick();
        StartSubscriptionDialog start = shown(activity, "startSubscription", StartSubscriptionDialog.class);
        fillIn(start.requireView(), email);
        payAndWait(activity, start.requireView());
    }

    /** Buys tour c2 at the invitation discount, and the store takes the payment. */
    private static void paysTheDiscount(MainActivity activity, String email) throws InterruptedException {
        PurchaseSelectionFragment options = openPurchaseOptions(activity, "c2", "c2_tour");
        waitFor(() -> shows(options.binding.discountedIyf, "15.00 TRY"));
        options.binding.discountedIyf.performClick();
        BuySingleTourFragment buy = shown(activity, "inAppPurchase", BuySingleTourFragment.class);
        assertTrue(shows(buy.binding.priceStartSubscription, "15.00 TRY"));
        fillIn(buy.requireView(), email);
        // Approved before the tap, so the store takes this payment whatever the server then
        // decides.
        BillingClient.approveNextPurchaseForTests();
        buy.binding.startSubscription.performClick();
    }

    /** A friend signs up with the member's invitation (the campaign token the invitation link brings). */
    private static void joinsInvitedBy(String inviterId, String email) {
        // Signs up straight through the API without an access token, with the inviter's id as
        // campaign token.
        UserRequest request = new UserRequest();
        request.setEmail(email);
        request.setPassword("secret1");
        request.setCampaignToken(inviterId);
        assertTrue(APIClient.getServiceWithoutAccessToken().signUp(request).blockingGet().isSuccessful());
    }

    /** Pays in the form and waits until the store has answered. */
    private static void payAndWait(MainActivity activity, View form) throws InterruptedException {
        form.findViewById(R.id.startSubscription).performClick();
        // Waits until loading is explicitly false; a null value, before loading was ever set, does
        // not count.
        waitFor(() -> Boolean.FALSE.equals(activity.activityViewModel.getShowLoading().getValue()));
    }

    /** Opens the promo dialog as its button does, types the code and confirms it. */
    private static void redeem(MainActivity activity, Runnable openPromotion, String code) throws InterruptedException {
        // The dialog can still be open after a refused code, so it is opened only when absent.
        if (activity.getSupportFragmentManager().findFragmentByTag(PromoCodeDialog.class.getName()) == null)
            openPromotion.run();
        PromoCodeDialog dialog = shown(activity, PromoCodeDialog.class.getName(), PromoCodeDialog.class);
        first(dialog.requireView(), EditText.class).setText(code);
        dialog.verify();
        // Ends once the dialog has gone, meaning an accepted code, or once any popup shows,
        // meaning a refused one.
        waitFor(() -> !dialog.isAdded() || popupShows(null));
    }

    private static boolean purchasedAtStandIn(String contentId) {
        // Asks the server through the API, blocking, whether the content counts as purchased.
        return APIClient.getServices().getContent(contentId).blockingGet().body().getContent().isPurchased();
    }

    /** A wrong code is refused and grants nothing; the code the stand-in sent buys tour c2. */
    private static void buysOnlyWithTheSentCode(MainActivity activity, TextView codeField, View verify, String code) throws Exception {
        // Picks a wrong code that surely differs from the real one: 000000, or 111111 when the
        // real code is 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        verify.performClick();
        seePopup("The verification code is wrong.");
        assertFalse(purchasedAtStandIn("c2"));

        codeField.setText(code);
        verify.performClick();
        // The listen options dialog appearing marks a granted purchase.
        shown(activity, ListenOptionsDialog.class.getName(), ListenOptionsDialog.class);
        assertTrue(purchasedAtStandIn("c2"));
    }

    /** Waits for the app's popup with text, then closes it as its OK button does. */
    private static void seePopup(String text) throws InterruptedException {
        waitFor(() -> popupShows(text));
        // Dismisses the latest dialog, which popupShows has just confirmed is the popup.
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** True while the app's latest popup shows text (any text when null). */
    private static boolean popupShows(String text) {
        Dialog popup = ShadowDialog.getLatestDialog();
        // Only a showing AlertDialog counts; null text matches any such popup.
        return popup instanceof AlertDialog && popup.isShowing() && (text == null || shows(popup.getWindow().getDecorView(), text));
    }

    /**
     * Depth-first search that returns root itself when it matches, else the first match among its
     * descendants in child order, or null when there is none.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
