/*
 * Remembers which screen opened sign-in, turns that into the skip button's visibility, and runs an
 * anonymous login only when skipping from the landing screen.
 */
package com.symetia.piri.authenication;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.remotes.UserRemote;
import com.symetia.piri.restAPI.requests.AnonymousRequest;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.SingleLiveEvent;

public class SignInFragmentViewModel extends ViewModel {
    private MutableLiveData<User> user = new MutableLiveData<>();
    private MutableLiveData<Integer> skipVisibility = new MutableLiveData<>();
    private FragmentList from;

    /**
     * Must be called with a non-null value before skip, since both call equals on it; LANDING
     * gives VISIBLE, any other origin GONE.
     */
    public void setFrom(FragmentList fragmentList) {
        from = fragmentList;
        if (fragmentList.equals(FragmentList.LANDING)) {
            skipVisibility.setValue(View.VISIBLE);
        } else {
            skipVisibility.setValue(View.GONE);
        }
    }

    public FragmentList getFrom() {
        return from;
    }

    public MutableLiveData<Integer> getSkipVisibility() {
        return skipVisibility;
    }

    public MutableLiveData<User> getUser() {
        return user;
    }

    /**
     * Sends an empty AnonymousRequest, handing over the user LiveData that the fragment observes.
     */
    private void anonymous(SingleLiveEvent<String> message) {
        AnonymousRequest anonymousRequest = new AnonymousRequest();
        new UserRemote().anonymousLogin(message, user, anonymousRequest);
    }

    /**
     * For any origin other than LANDING this does nothing.
     */
    void skip(SingleLiveEvent<String> message) {
        if (from.equals(FragmentList.LANDING)) {
            anonymous(message);
        }
    }
}
