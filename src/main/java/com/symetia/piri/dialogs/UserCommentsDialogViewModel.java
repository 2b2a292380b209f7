/*
 * Holds the state of the ratings dialog: the average, the count text, the rate button's
 * visibility, the comment list and a one-shot error event. setup fills these from the arguments
 * and the user, then asks the content remote to fill the list and error LiveData. sort reorders
 * the loaded list in place and sets it again, so observers redraw it.
 */
package com.symetia.piri.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.R;
import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.remotes.ContentRemote;
import com.symetia.piri.restAPI.responses.UserCommentsResponse;
import com.symetia.piri.support.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Ratings of one content and their order. The list keeps the server's order until a sort is
 * chosen.
 */
public class UserCommentsDialogViewModel extends ViewModel {

    /**
     * The dialog maps the sort sheet's result codes onto these values.
     */
    public enum SORT_BY {
        OLDEST, NEWEST, LOWEST_RATING, HIGHEST_RATING
    }

    private MutableLiveData<Float> rating = new MutableLiveData<>();
    private MutableLiveData<String> userCountText = new MutableLiveData<>();
    private MutableLiveData<Integer> makeCommentVisibility = new MutableLiveData<>();
    private MutableLiveData<ArrayList<UserCommentsResponse.Datum>> userComments = new MutableLiveData<>();
    private SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
    /**
     * Null until sort is first called.
     */
    private SORT_BY sortBy;

    /**
     * Guests cannot rate, so the rate button is hidden for them.
     */
    public void setup(Bundle args, User user, Context context) {
        rating.setValue(args.getFloat("average"));
        // For example, userCount 12 gives "12 " followed by the localized "ratings" string.
        userCountText.setValue(args.getInt("userCount") + " " + context.getString(R.string.ratings));
        // A missing user counts like a guest and hides the button.
        makeCommentVisibility.setValue(user != null && user.getUserStatus() != User.UserStatus.GUEST ? View.VISIBLE : View.GONE);
        // The remote call fills the list and error LiveData passed to it, so results reach the
        // dialog through its observers.
        ContentRemote.getComments(args.getString("contentId"), userComments, errorMessage);
    }

    public MutableLiveData<Float> getRating() {
        return rating;
    }

    public MutableLiveData<String> getUserCountText() {
        return userCountText;
    }

    public MutableLiveData<Integer> getMakeCommentVisibility() {
        return makeCommentVisibility;
    }

    public MutableLiveData<ArrayList<UserCommentsResponse.Datum>> getUserComments() {
        return userComments;
    }

    public SingleLiveEvent<String> getErrorMessage() {
        return errorMessage;
    }

    public SORT_BY getSortBy() {
        return sortBy;
    }

    public void sort(SORT_BY sortBy) {
        // The choice is kept even when no list has loaded yet, so the sheet still shows it; in
        // that case nothing is reordered.
        this.sortBy = sortBy;
        ArrayList<UserCommentsResponse.Datum> comments = userComments.getValue();
        if (comments == null)
            return;
        Comparator<UserCommentsResponse.Datum> comparator;
        switch (sortBy) {
            case OLDEST:
                // Ascending createdAt puts the oldest first; NEWEST swaps the arguments to reverse
                // the order.
                comparator = (a, b) -> Long.compare(a.getCreatedAt(), b.getCreatedAt());
                break;
            case NEWEST:
                comparator = (a, b) -> Long.compare(b.getCreatedAt(), a.getCreatedAt());
                break;
            case LOWEST_RATING:
                comparator = (a, b) -> Integer.compare(a.getRating(), b.getRating());
                break;
            // The default branch covers HIGHEST_RATING, ordering ratings from high to low.
            default:
                comparator = (a, b) -> Integer.compare(b.getRating(), a.getRating());
                break;
        }
        // Sorting is in place and stable, so equal ratings keep their previous relative order; for
        // example, ratings 3, 5, 1 sorted lowest first become 1, 3, 5.
        Collections.sort(comments, comparator);
        // Setting the same list object again notifies observers, which pass it back to the adapter
        // to redraw.
        userComments.setValue(comments);
    }
}
