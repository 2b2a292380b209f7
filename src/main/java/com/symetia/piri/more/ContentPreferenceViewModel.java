/*
 * Keeps two LiveData flags for the content language, set once from the temporary preferences, and
 * on save writes the chosen code back and sends a user update. The flags are independent:
 * onEnglish and onTurkish each set only their own flag, so both or neither can be on, and save
 * chooses between them. The user LiveData is handed to UserRemote.updateUser together with the
 * caller's error event.
 */
package com.symetia.piri.more;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.remotes.UserRemote;
import com.symetia.piri.restAPI.requests.UserRequest;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

import java.util.Locale;

/**
 * Holds the content language choice, seeded from CONTENT_LANGUAGE_PREFERENCE (device language
 * when unset).
 */
public class ContentPreferenceViewModel extends ViewModel {

    private MutableLiveData<Boolean> turkish = new MutableLiveData<>();
    private MutableLiveData<Boolean> english = new MutableLiveData<>();
    /**
     * Passed to updateUser on save; nothing in this class sets it.
     */
    private MutableLiveData<User> user = new MutableLiveData<>();

    public ContentPreferenceViewModel() {
        // Falls back to the device language code when nothing is stored; any code other than "tr"
        // or "en", for example "de", leaves both flags off.
        String language = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, Locale.getDefault().getLanguage());
        turkish.setValue("tr".equals(language));
        english.setValue("en".equals(language));
    }

    public MutableLiveData<Boolean> getTurkish() {
        return turkish;
    }

    public MutableLiveData<Boolean> getEnglish() {
        return english;
    }

    public MutableLiveData<User> getUser() {
        return user;
    }

    public void onEnglish(boolean check) {
        english.setValue(check);
    }

    public void onTurkish(boolean check) {
        turkish.setValue(check);
    }

    /**
     * English wins when both are checked. The preference is stored first, so the user update,
     * whose request reads it, carries the new language. Returns false when neither is checked.
     */
    boolean save(SingleLiveEvent<String> errorMessage) {
        if (!english.getValue() && !turkish.getValue())
            return false;
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, english.getValue() ? "en" : "tr");
        // The user id is read from the same temporary preferences, and a fresh UserRequest is
        // built for each save.
        new UserRemote().updateUser(errorMessage, user, SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID), new UserRequest());
        return true;
    }
}
