/*
 * Holds the guide detail and error message that GuideDetailFragment observes, and starts the load
 * by handing both holders to ContentRemote.getGuide together with the id from the fragment
 * arguments.
 */
package com.symetia.piri.guideDetail;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.models.content.CreatorWithContents;
import com.symetia.piri.restAPI.remotes.ContentRemote;
import com.symetia.piri.support.SingleLiveEvent;

public class GuideDetailFragmentViewModel extends ViewModel {
    private MutableLiveData<CreatorWithContents> guideDetail = new MutableLiveData<>();
    private SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();

    /**
     * Expects the Bundle built by newInstance; a null Bundle would throw here.
     */
    public void setup(Bundle args) {
        ContentRemote.getGuide(errorMessage, args.getString("guide_id"), guideDetail);
    }

    public SingleLiveEvent<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<CreatorWithContents> getGuideDetail() {
        return guideDetail;
    }
}
