/*
 * Holds the invite screen's state as LiveData for data binding and draws its progress ring. setup
 * asks UserRemote for the invite data of the user id saved in temporary preferences, passing it
 * the popup error event and inviteYourFriendsData to fill. Once that LiveData has a value, the
 * fragment calls afterResponse, which copies credit, target and link out of the response. It then
 * switches between the completed-campaign state and the progress state, and each of these ends by
 * adding animated series to the DecoView.
 */
package com.symetia.piri.inviteYourFriends;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.restAPI.remotes.UserRemote;
import com.symetia.piri.restAPI.responses.InviteYourFriendsResponse;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

public class InviteYourFriendsViewModel extends AndroidViewModel {
    /**
     * Filled by the remote call in setup; afterResponse reads it without a null check, so it must
     * already hold a value when that method runs.
     */
    private MutableLiveData<InviteYourFriendsResponse.Data> inviteYourFriendsData = new MutableLiveData<>();

    /**
     * credit and target are plain ints set only in afterResponse, so getCredit and getTarget
     * return 0 before a response arrives.
     */
    private int credit;
    private MutableLiveData<String> creditString = new MutableLiveData<>();
    private int target;
    private MutableLiveData<String> url = new MutableLiveData<>();
    private MutableLiveData<String> inviteYourFriendsMainText = new MutableLiveData<>();
    private MutableLiveData<Integer> successVisibility = new MutableLiveData<>();
    /**
     * Holds a string resource id rather than text; it starts as the empty-string resource and
     * afterResponse changes it to the congrats or more-to-win resource.
     */
    private MutableLiveData<Integer> circleInsideText = new MutableLiveData<>();
    private MutableLiveData<Integer> circleInsideTextColor = new MutableLiveData<>();
    private MutableLiveData<Integer> copyVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> shareNowVisibility = new MutableLiveData<>();

    public InviteYourFriendsViewModel(@NonNull Application application) {
        super(application);

        // 0 equals View.VISIBLE, so share and copy start shown and the success block hidden until
        // afterResponse decides otherwise.
        shareNowVisibility.setValue(0);
        copyVisibility.setValue(0);
        successVisibility.setValue(View.GONE);
        circleInsideText.setValue(R.string.empty_string);
        circleInsideTextColor.setValue(Color.parseColor("#db7948"));
    }

    public void setup(SingleLiveEvent<String> popupErrorMessageSLE) {
        UserRemote userRemote = new UserRemote();
        SharedPrefUtils sharedPref = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
        userRemote.inviteYourFriendsLink(sharedPref.loadString(SharedPrefKeys.USER_ID), popupErrorMessageSLE, inviteYourFriendsData);
    }

    public MutableLiveData<Integer> getShareNowVisibility() {
        return shareNowVisibility;
    }

    public MutableLiveData<String> getCreditString() {
        return creditString;
    }

    public int getCredit() {
        return credit;
    }

    public MutableLiveData<Integer> getCopyVisibility() {
        return copyVisibility;
    }

    public int getTarget() {
        return target;
    }

    public MutableLiveData<String> getUrl() {
        return url;
    }

    public MutableLiveData<String> getInviteYourFriendsMainText() {
        return inviteYourFriendsMainText;
    }

    public MutableLiveData<Integer> getSuccessVisibility() {
        return successVisibility;
    }

    public MutableLiveData<Integer> getCircleInsideText() {
        return circleInsideText;
    }

    public MutableLiveData<Integer> getCircleInsideTextColor() {
        return circleInsideTextColor;
    }

    public void afterResponse(DecoView spinnerView, boolean    isDarkTheme) {
        credit = inviteYourFriendsData.getValue().getCredit();
        target = inviteYourFriendsData.getValue().getTarget();
        url.setValue(inviteYourFriendsData.getValue().getLink());

        // A consumable campaign is treated as the goal being reached: the success block is shown,
        // copy and share are hidden, and the ring is drawn full by setupIfSuccess.
        if (inviteYourFriendsData.getValue().isCampaignConsumable()) {
            successVisibility.setValue(View.VISIBLE);
            copyVisibility.setValue(View.GONE);
            shareNowVisibility.setValue(View.GONE);
            inviteYourFriendsMainText.setValue(spinnerView.getContext().getString(R.string.invite_your_friends_success_long));
            circleInsideText.setValue(R.string.congrats);
            if (isDarkTheme) {
                circleInsideTextColor.setValue(Color.parseColor("#429321"));
            } else {
                circleInsideTextColor.setValue(Color.parseColor("#429321"));
            }

            setupIfSuccess(spinnerView);
        } else {
            // The remaining count is target minus credit; for example, target 5 and credit 2 give
            // "2".
            creditString.setValue(String.valueOf(target - credit));
            circleInsideText.setValue(R.string.more_to_win);

            if (isDarkTheme) {
                circleInsideTextColor.setValue(Color.parseColor("#dc7b49"));
            } else {
                circleInsideTextColor.setValue(Color.parseColor("#aa233f"));
            }


            // The invite text resource is used as a format string whose single argument is the int
            // target.
            inviteYourFriendsMainText.setValue(String.format(spinnerView.getContext().getString(R.string.invite_friends_with_link), target));
            setupIfNotSuccess(spinnerView, target, credit, isDarkTheme);
        }
    }


    public MutableLiveData<InviteYourFriendsResponse.Data> getInviteYourFriendsData() {
        return inviteYourFriendsData;
    }

    /**
     * Builds stacked arcs on the DecoView, each ranged 0 to target and revealed in turn by events
     * delayed 0, 1000 and 2000 ms. A wide back ring and a narrower base ring both animate to the
     * full target, and then a theme-coloured arc animates up to credit. With target 5 and credit
     * 2, that last arc stops at two fifths of the circle.
     */
    public void setupIfNotSuccess(DecoView spinnerView, int target, int credit, boolean isDarkTheme) {

        SeriesItem backSeries = new SeriesItem.Builder(Color.rgb(218, 218, 218))
                .setRange(0, target, 0)
                .setLineWidth(Helpers.convertDpToPixel(40f, PiriApp.getInstance()))
                .build();

        // addSeries returns the index each DecoEvent must point at, so every event is built only
        // after its series has been added.
        int backIndex = spinnerView.addSeries(backSeries);
        spinnerView.addEvent(new DecoEvent.Builder(target).setIndex(backIndex).setDelay(0).setDuration(1000).build());

        SeriesItem firstSeries = new SeriesItem.Builder(Color.parseColor("#baaba4"))
                .setRange(0, target, 0)
                .setLineWidth(Helpers.convertDpToPixel(26.666666f, PiriApp.getInstance()))
                .build();

        int firstIndex = spinnerView.addSeries(firstSeries);
        spinnerView.addEvent(new DecoEvent.Builder(target).setIndex(firstIndex).setDelay(1000).setDuration(1000).build());

        // When credit is 0 or below, no progress arc is added, leaving only the two base rings.
        if (credit > 0) {
            int points = 0;
            if (isDarkTheme) {
                points = Color.parseColor("#dc7b49");
            } else {
                points = Color.parseColor("#aa233f");
            }

            SeriesItem secondSeries = new SeriesItem.Builder(points)
                    .setRange(0, target, 0)
                    .setLineWidth(Helpers.convertDpToPixel(26.666666f, PiriApp.getInstance()))
                    .build();
            secondSeries.setSecondaryColor(Color.parseColor("#db7948"));

            int secondIndex = spinnerView.addSeries(secondSeries);
            // The progress arc starts after both base rings have begun and takes 2000 ms, twice
            // their duration, to reach credit.
            spinnerView.addEvent(new DecoEvent.Builder(credit).setIndex(secondIndex).setDelay(2000).setDuration(2000).build());
        }
    }

    /**
     * Draws the same three-ring layout as setupIfNotSuccess, but ranges every series from 0 to 3
     * and animates each to 3. All rings therefore close fully, whatever credit and target the
     * response held.
     */
    public void setupIfSuccess(DecoView spinnerView) {
        int success = 3;
        SeriesItem backSeries = new SeriesItem.Builder(Color.rgb(218, 218, 218))
                .setRange(0, success, 0)
                .setLineWidth(Helpers.convertDpToPixel(40f, PiriApp.getInstance()))
                .build();

        int backIndex = spinnerView.addSeries(backSeries);
        spinnerView.addEvent(new DecoEvent.Builder(success).setIndex(backIndex).setDelay(0).setDuration(1000).build());

        SeriesItem firstSeries = new SeriesItem.Builder(Color.parseColor("#baaba4"))
                .setRange(0, success, 0)
                .setLineWidth(Helpers.convertDpToPixel(26.666666f, PiriApp.getInstance()))
                .build();

        int firstIndex = spinnerView.addSeries(firstSeries);
        spinnerView.addEvent(new DecoEvent.Builder(success).setIndex(firstIndex).setDelay(1000).setDuration(1000).build());

        SeriesItem secondSeries = new SeriesItem.Builder(Color.parseColor("#b4ec51"))
                .setRange(0, success, 0)
                .setLineWidth(Helpers.convertDpToPixel(26.666666f, PiriApp.getInstance()))
                .build();
        secondSeries.setSecondaryColor(Color.parseColor("#429321"));

        int secondIndex = spinnerView.addSeries(secondSeries);
        spinnerView.addEvent(new DecoEvent.Builder(success).setIndex(secondIndex).setDelay(2000).setDuration(2000).build());
    }
}
