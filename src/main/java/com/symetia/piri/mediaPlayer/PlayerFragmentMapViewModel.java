package com.symetia.piri.mediaPlayer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the map screen's title, the content title its caller passes.
 */
public class PlayerFragmentMapViewModel extends ViewModel {

    private MutableLiveData<String> title = new MutableLiveData<>();

    public MutableLiveData<String> getTitle() {
        return title;
    }
}
