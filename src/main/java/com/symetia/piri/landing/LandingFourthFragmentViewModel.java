/*
 * Holds the two language-choice flags and derives continueActive from them, recomputing it after
 * every change.
 */
package com.symetia.piri.landing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LandingFourthFragmentViewModel extends ViewModel {

    private MutableLiveData<Boolean> turkish;
    private MutableLiveData<Boolean> english;
    private MutableLiveData<Boolean> continueActive;

    public LandingFourthFragmentViewModel() {
        turkish = new MutableLiveData<>();
        english = new MutableLiveData<>();
        continueActive = new MutableLiveData<>();
        // Both flags must be non-null before determineStates unboxes them. Starting both at false
        // makes continueActive start false.
        turkish.setValue(false);
        english.setValue(false);

        determineStates();
    }

    public MutableLiveData<Boolean> getTurkish() {
        return turkish;
    }

    public MutableLiveData<Boolean> getEnglish() {
        return english;
    }

    public void onEnglish(boolean check) {
        english.setValue(check);
        determineStates();
    }

    public void onTurkish(boolean check) {
        turkish.setValue(check);
        determineStates();
    }

    public MutableLiveData<Boolean> getContinueActive() {
        return continueActive;
    }

    /**
     * Continue is active when at least one language is on. false/false gives false, while
     * true/false, false/true or true/true give true.
     */
    private void determineStates() {
        if (!english.getValue() && !turkish.getValue()) {
            continueActive.setValue(false);
        } else {
            continueActive.setValue(true);
        }
    }
}
