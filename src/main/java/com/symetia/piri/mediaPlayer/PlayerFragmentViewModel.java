/*
 * Holds the player screen's state as observable values built from one MediaPlayerModel and the
 * index of the story being played. setMediaPlayerContent is the entry point: it records the index,
 * stores the model, and fills title, subtitle, images and map visibility from that story, so
 * observers of each value update in one pass. getOptionsBundle reads the stored model afterwards,
 * so it depends on setMediaPlayerContent having run first. The pager scroll state and the selected
 * image index are plain fields, read and written by callers, and are not observed.
 */
package com.symetia.piri.mediaPlayer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.content.ContentMedia;
import com.symetia.piri.support.SingleLiveEvent;

import java.util.List;

public class PlayerFragmentViewModel extends ViewModel {

    private MutableLiveData<String> title = new MutableLiveData<>();
    private MutableLiveData<String> subTitle = new MutableLiveData<>();
    private MutableLiveData<List<ContentMedia>> images = new MutableLiveData<>();
    private MutableLiveData<MediaPlayerModel> mediaPlayerContent = new MutableLiveData<>();
    private MutableLiveData<Integer> mapVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> currentRunning = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> isPagerDraggedByUser = new SingleLiveEvent<>();

    /**
     * Starts as idle so the first scroll-state change has a defined previous value to compare
     * against.
     */
    private int previousPagerState = ViewPager.SCROLL_STATE_IDLE;
    private int selectedStoryImage = 0;

    public void setSelectedStoryImage(int selectedStoryImage) {
        this.selectedStoryImage = selectedStoryImage;
    }

    public int getSelectedStoryImage() {
        return selectedStoryImage;
    }

    /**
     * Seeds defaults so observers get defined values before any content arrives: map hidden, drag
     * flag false and running index 0.
     */
    public PlayerFragmentViewModel() {
        mapVisibility.setValue(View.GONE);
        isPagerDraggedByUser.setValue(false);
        currentRunning.setValue(0);
    }

    /**
     * Requires content to be set and position to be a valid index into its stories, because both
     * are read without checks. The story's own contentId wins; when it is null the model's
     * contentId is used instead.
     */
    public Bundle getOptionsBundle(int position)
    {
        Bundle options = new Bundle();
        String storyContentId = mediaPlayerContent.getValue().getStories().get(position).getContentId();
        options.putString("contentId", storyContentId == null? mediaPlayerContent.getValue().getContentId(): storyContentId);
        // Mode switching is offered only when the model type is exactly "tour"; any other type
        // puts false.
        if (mediaPlayerContent.getValue().getType().equals("tour"))
            options.putBoolean("modeSwitchAvailable", true);
        else
            options.putBoolean("modeSwitchAvailable", false);
        options.putString("contentTierId", mediaPlayerContent.getValue().getContentTierId());
        // The title comes from the current subtitle value, which setMediaPlayerContent chose for
        // the running story, not for the story at position.
        options.putString("title", subTitle.getValue());
        options.putString("imageUrl", mediaPlayerContent.getValue().getContentImageUrl());
        return options;
    }

    public MutableLiveData<Integer> getMapVisibility() {
        return mapVisibility;
    }

    /**
     * runningId must be a valid index into the model's stories. The index is published first, then
     * the model, then the derived text and images.
     */
    public void setMediaPlayerContent(MediaPlayerModel mediaPlayerContent, int runningId) {
        currentRunning.setValue(runningId);
        this.mediaPlayerContent.setValue(mediaPlayerContent);
        title.setValue(mediaPlayerContent.getStories().get(runningId).getTitle());
        // TextUtils.isEmpty treats null and "" alike, so a story whose contentTitle is "" falls
        // back to the model's title.
        if (!TextUtils.isEmpty(mediaPlayerContent.getStories().get(runningId).getContentTitle()))
            subTitle.setValue(mediaPlayerContent.getStories().get(runningId).getContentTitle());
        else
            subTitle.setValue(mediaPlayerContent.getTitle());
        images.setValue(mediaPlayerContent.getStories().get(runningId).getMedia());

        // The map is shown only when the model carries a content map; otherwise it is hidden
        // again, which resets visibility left over from earlier content.
        if (mediaPlayerContent.getContentMap() != null)
            mapVisibility.setValue(View.VISIBLE);
        else
            mapVisibility.setValue(View.GONE);
    }

    public int getPreviousPagerState() {
        return previousPagerState;
    }

    public void setPreviousPagerState(int previousPagerState) {
        this.previousPagerState = previousPagerState;
    }

    public SingleLiveEvent<Boolean> getIsPagerDraggedByUser() {
        return isPagerDraggedByUser;
    }

    public MutableLiveData<MediaPlayerModel> getMediaPlayerContent() {
        return mediaPlayerContent;
    }

    public MutableLiveData<List<ContentMedia>> getImages() {
        return images;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<String> getSubTitle() {
        return subTitle;
    }

    public MutableLiveData<Integer> getCurrentRunning() {
        return currentRunning;
    }
}
