/*
 * Holds the text and flags for a popup or update dialog. setup fills them once from a Bundle, and
 * the other members only expose them. setup reads a serialized PopupType and handles four types.
 * Each type picks a title, a subtitle, button labels and flags, and some types parse a JSON popup
 * with the shared Gson instance from APIClient. The LiveData fields are there to be observed. The
 * plain fields (targetUrl, isDeepLink, repeatable, popupId, popupAutoDismissAble) are read through
 * getters after setup has run. Before setup, every LiveData value is null and the plain fields
 * keep their Java defaults.
 */
package com.symetia.piri.dialogs;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.R;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.Helpers;

public class DialogOptionalUpdateViewModel extends ViewModel {
    private MutableLiveData<String> title = new MutableLiveData<>();
    private MutableLiveData<String> subTitle = new MutableLiveData<>();
    private MutableLiveData<Boolean> neverShowAgain = new MutableLiveData<>();
    private MutableLiveData<String> negativeButtonText = new MutableLiveData<>();
    private MutableLiveData<String> positiveButtonText = new MutableLiveData<>();
    private MutableLiveData<Integer> viewFlipperChild = new MutableLiveData<>();
    /**
     * Stays false when the bundle has no PopupType, or when its type matches none of the four
     * branches in setup.
     */
    private boolean popupAutoDismissAble = false;
    private Helpers.PopupType popupType;
    private String targetUrl;
    private boolean isDeepLink;
    private boolean repeatable;
    /**
     * Set only when a JSON popup is parsed. In JUST_UPDATE, and in RECOMMEND_UPDATE without a
     * "popup" string, it keeps its earlier value, which is 0 on a fresh instance.
     */
    private int popupId;

    public Helpers.PopupType getPopupType() {
        return popupType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public boolean isDeepLink() {
        return isDeepLink;
    }

    public MutableLiveData<Boolean> getNeverShowAgain() {
        return neverShowAgain;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public int getPopupId() {
        return popupId;
    }

    public boolean isPopupAutoDismissAble() {
        return popupAutoDismissAble;
    }

    public MutableLiveData<Integer> getViewFlipperChild() {
        return viewFlipperChild;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<String> getSubTitle() {
        return subTitle;
    }

    public MutableLiveData<String> getNegativeButtonText() {
        return negativeButtonText;
    }

    public MutableLiveData<String> getPositiveButtonText() {
        return positiveButtonText;
    }

    /**
     * Records the checkbox state. LiveData.setValue must be called on the main thread.
     */
    public void onCheckChanged(boolean isChecked) {
        neverShowAgain.setValue(isChecked);
    }

    /**
     * The bundle must be non-null. If "popupType" is missing or is not a PopupType, no field is
     * touched. All setValue calls here follow the main-thread rule of LiveData.
     */
    public void setup(Bundle bundle, Context context) {
        if (bundle.getSerializable("popupType") instanceof Helpers.PopupType) {
            popupType = (Helpers.PopupType) bundle.getSerializable("popupType");
            if (popupType == Helpers.PopupType.RECOMMEND_UPDATE) {
                // RECOMMEND_UPDATE has two forms. With a "popup" JSON string, it shows the
                // server's popup content, uses a "show details" negative button, carries a target
                // URL and is repeatable. Without that string, it falls back to release notes and
                // "maybe later", like JUST_UPDATE, and is not repeatable.
                if (bundle.getString("popup") != null) {
                    ConfigResponse.Popup popup = APIClient.getGson().fromJson(bundle.getString("popup"), ConfigResponse.Popup.class);
                    title.setValue(popup.getTitle().getText());
                    popupId = popup.getId();
                    // The string resource is used as the format pattern, and the popup's
                    // description text is its argument.
                    subTitle.setValue(String.format(context.getString(R.string.popup_optional_update), popup.getDescription().getText()));
                    negativeButtonText.setValue(context.getString(R.string.show_details));
                    positiveButtonText.setValue(context.getString(R.string.update));
                    targetUrl = popup.getTargetUrl().getAndroid();
                    isDeepLink = popup.getTargetUrl().isDeepLink();
                    repeatable = true;
                    popupAutoDismissAble = true;
                } else {
                    // A missing "releaseNotes" key gives null here, and null is passed on as the
                    // format argument.
                    String desc = bundle.getString("releaseNotes");
                    title.setValue(context.getString(R.string.new_version_released));
                    subTitle.setValue(String.format(context.getString(R.string.popup_optional_update), desc));
                    negativeButtonText.setValue(context.getString(R.string.maybe_later));
                    positiveButtonText.setValue(context.getString(R.string.update));
                    repeatable = false;
                    popupAutoDismissAble = true;
                }
                // This reset covers both RECOMMEND_UPDATE forms. JUST_UPDATE below does not touch
                // neverShowAgain, so it keeps whatever value it already had.
                neverShowAgain.setValue(false);
            } else if (popupType == Helpers.PopupType.JUST_UPDATE) {
                String desc = bundle.getString("releaseNotes");
                title.setValue(context.getString(R.string.new_version_released));
                subTitle.setValue(String.format(context.getString(R.string.popup_optional_update), desc));
                negativeButtonText.setValue(context.getString(R.string.maybe_later));
                positiveButtonText.setValue(context.getString(R.string.update));
                repeatable = false;
                popupAutoDismissAble = true;
            } else if (popupType == Helpers.PopupType.POPUP_NEEDS_UPDATE) {
                // This type does not check whether the "popup" string is present before parsing.
                ConfigResponse.Popup popup = APIClient.getGson().fromJson(bundle.getString("popup"), ConfigResponse.Popup.class);
                title.setValue(popup.getTitle().getText());
                subTitle.setValue(String.format(context.getString(R.string.popup_needs_update), popup.getDescription().getText()));
                popupId = popup.getId();
                neverShowAgain.setValue(false);
                repeatable = true;
                negativeButtonText.setValue(context.getString(R.string.skip));
                positiveButtonText.setValue(context.getString(R.string.update));
                popupAutoDismissAble = false;
            } else if (popupType == Helpers.PopupType.JUST_POPUP) {
                ConfigResponse.Popup popup = APIClient.getGson().fromJson(bundle.getString("popup"), ConfigResponse.Popup.class);
                targetUrl = popup.getTargetUrl().getAndroid();
                isDeepLink = popup.getTargetUrl().isDeepLink();
                popupId = popup.getId();
                title.setValue(popup.getTitle().getText());
                subTitle.setValue(popup.getDescription().getText());
                neverShowAgain.setValue(false);
                repeatable = true;
                negativeButtonText.setValue(context.getString(R.string.skip));
                positiveButtonText.setValue(context.getString(R.string.show_details));
                popupAutoDismissAble = false;
            }
        }
    }
}
