/*
 * Holds the splash screen's config LiveData and the user observer, reading the user id and access
 * token from temporary prefs once, when the model is created. sendRequest always fetches config
 * into that LiveData; when both credentials are non-empty, it first starts a session that reports
 * to the observer stored by setUser.
 */
package com.symetia.piri.splash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.remotes.ConfigRemote;
import com.symetia.piri.restAPI.remotes.UserRemote;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

import io.reactivex.Observer;

public class SplashFragmentViewModel extends ViewModel {

    private MutableLiveData<ConfigResponse.Data> config;
    private Observer<User> user;

    /**
     * Both values are read only at construction, so a login after this model exists does not
     * change isUserAvailable for it.
     */
    private String userId = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID);
    private String accessToken = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.ACCESS_TOKEN);

    public SplashFragmentViewModel() {
        this.config = new MutableLiveData<>();
    }

    public void setUser(Observer<User> user) {
        this.user = user;
    }

    public MutableLiveData<ConfigResponse.Data> getConfig() {
        return config;
    }

    public void sendRequest(SingleLiveEvent<String> error, boolean fineLocPermission) {
        if (isUserAvailable()) {
            new UserRemote().sessionStart(user, userId, fineLocPermission);
            ConfigRemote.getConfig(error, config);
        } else {
            ConfigRemote.getConfig(error, config);
        }
    }

    /**
     * For example, user id "42" with an empty token gives false, and the splash screen then takes
     * the guest path.
     */
    boolean isUserAvailable() {
        return userId != null && !userId.isEmpty() && accessToken != null && !accessToken.isEmpty();
    }
}
