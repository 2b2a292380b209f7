/*
 * Holds the rating dialog's state: the content and tier ids from the arguments, the rounded star
 * rating, the comment text and an error LiveData. submitRating either rejects an unrated
 * submission or sends a request through UserRemote, which reports back through errorMessage.
 */
package com.symetia.piri.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.restAPI.remotes.UserRemote;
import com.symetia.piri.restAPI.requests.RateContentRequest;
import com.symetia.piri.support.ActivityViewModelBinder;

public class UserRatingDialogViewModel extends ViewModel implements ActivityViewModelBinder {

    private MainActivityViewModel activityViewModel;
    /**
     * Stays null until the text first changes, so a request sent without typing carries a null
     * comment.
     */
    private MutableLiveData<String> comment = new MutableLiveData<>();
    /**
     * Handed to UserRemote.rateContent as its result channel; the dialog observes it and treats
     * null as success.
     */
    private MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private String contentTierId;
    private String contentId;

    /**
     * A missing key leaves the field null, and that null goes straight into the request.
     */
    public void setArguments(Bundle args) {
        contentId = args.getString("contentId");
        contentTierId = args.getString("contentTierId");
    }

    /**
     * 0 is the default and means nothing has been rated, which submitRating rejects.
     */
    private int rating;

    public String getContentTierId() {
        return contentTierId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getRating() {
        return rating;
    }

    @Override
    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
    }

    public MutableLiveData<String> getComment() {
        return comment;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public void onRatingChanged(float rating) {
        // Math.round rounds half up, so 3.5 becomes 4 and 2.4 becomes 2; 0.4 becomes 0 and counts
        // as unrated.
        this.rating = Math.round(rating);
    }

    public void onTextChanged(CharSequence text) {
        this.comment.setValue(text.toString());
    }

    /**
     * Requires setActivityViewModel to have been called. With a rating of 0 only a popup error is
     * shown; otherwise loading is turned on and later cleared by the dialog's error observer.
     */
    public void submitRating(View v) {

        if (rating == 0) {
            activityViewModel.getPopupErrorMessage().setValue(v.getContext().getString(R.string.you_have_to_rate_content));
        } else {
            activityViewModel.getShowLoading().setValue(true);
            RateContentRequest request = new RateContentRequest(contentId, contentTierId, rating, comment.getValue());
            // A new remote is created for each submission.
            UserRemote userRemote = new UserRemote();
            userRemote.rateContent(errorMessage, request);
        }

    }
}
