/*
 * Shows a full-screen dialog where the user rates a piece of content and sends the rating.
 * newInstance packs the image URL, content id and tier id into the arguments. onCreate picks a
 * night or day frameless style from the host's theme. onCreateView links a per-dialog view model
 * to the activity-wide one, loads the image, logs an open event and observes the view model's
 * error LiveData. A tap goes from sendRating to the view model's submitRating, which hands the
 * error LiveData to the remote call; the observer treats a null value as success and any other
 * value as an error.
 */
package com.symetia.piri.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogUserRatingBinding;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.content.ContentUserRating;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserRatingDialog extends DialogFragment {

    private UserRatingDialogViewModel dialogViewModel;
    private MainActivityViewModel activityViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is only set when the host is a MainActivity, because isDarkTheme is read from
        // it; any other host keeps the default style, and an exception is logged for reporting.
        if(getActivity() instanceof MainActivity){
            if(((MainActivity) getActivity()).isDarkTheme()){
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogThemeNight);
            }else{
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogTheme);
            }
        }else{
            Crashlytics.logException(new RuntimeException("Styling error,activity not found"));
        }
    }

    /**
     * These argument keys must match the ones read back: "imageUrl" below, and "contentId" and
     * "contentTierId" in the view model's setArguments.
     */
    public static UserRatingDialog newInstance(String imageURL, String contentId, String contentTierId) {
        Bundle args = new Bundle();

        args.putString("imageUrl", imageURL);
        args.putString("contentId", contentId);
        args.putString("contentTierId", contentTierId);

        UserRatingDialog fragment = new UserRatingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        DialogUserRatingBinding userRatingBinding = DialogUserRatingBinding.inflate(inflater, container, false);

        // The dialog view model is scoped to this fragment and the other to the activity, so
        // loading, toast and popup-error state is shared with the host. Both setters must run
        // before any submit, because submitRating reads activityViewModel and the ids.
        dialogViewModel = ViewModelProviders.of(this).get(UserRatingDialogViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        dialogViewModel.setActivityViewModel(activityViewModel);
        dialogViewModel.setArguments(getArguments());

        // getArguments is assumed non-null here, which holds when the dialog is built through
        // newInstance.
        Picasso.get().load(getArguments().getString("imageUrl")).into(userRatingBinding.contentDetailImage);

        // This fires only once the remote call sets errorMessage. Loading is hidden in both
        // branches, so the spinner set up in submitRating is always cleared.
        dialogViewModel.getErrorMessage().observe(getViewLifecycleOwner(), errorResultMessage -> {
            activityViewModel.getShowLoading().setValue(false);
            if (errorResultMessage == null) {

                // On success, the currently playing item, if any, gets a fresh ContentUserRating
                // object in place of its previous one.
                if(activityViewModel.getCurrentListening().getValue() != null){
                    MediaPlayerModel mediaPlayerModel = activityViewModel.getCurrentListening().getValue();
                    mediaPlayerModel.setUserRating(new ContentUserRating());
                }

                HashMap<String,Object> ratingParams = new HashMap<>();
                ratingParams.put("tierId", dialogViewModel.getContentTierId());
                // The logged rating is the rounded integer from onRatingChanged, not the raw float
                // from the rating bar.
                ratingParams.put("rating", dialogViewModel.getRating());

                List<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                vendors.add(EventHandler.Vendor.NETMERA);

                EventHandler.getInstance().logEvents(vendors, EventConstants.RATE_CONTENT, ratingParams);

                activityViewModel.getToastMessage().setValue(getString(R.string.thank_you_sharing_us));

                // A rating of 4 or more stores true, and 3 stores false. The flag is overwritten
                // on every successful submission, so only the latest rating counts.
                if(dialogViewModel.getRating() >= 4){
                    SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.PERMANENT).saveBoolean(SharedPrefKeys.ASK_FOR_STORE_RATING,true);
                }else{
                    SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.PERMANENT).saveBoolean(SharedPrefKeys.ASK_FOR_STORE_RATING,false);
                }

                // The dialog only closes on success; on an error it stays open so the user can
                // change the rating and try again.
                dismiss();

            } else {
                activityViewModel.getPopupErrorMessage().setValue(errorResultMessage);
            }


        });

        // Passing the fragment and view model to the binding is how the layout reaches
        // dismissDialog, sendRating and the view model's change handlers.
        userRatingBinding.setDialog(this);
        userRatingBinding.setViewModel(dialogViewModel);

        // The open event is logged each time the view is created and carries only the tier id.
        HashMap<String,Object> eventParams = new HashMap<>();
        eventParams.put("tierId", dialogViewModel.getContentTierId());

        List<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.FIREBASE);
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        vendors.add(EventHandler.Vendor.NETMERA);

        EventHandler.getInstance().logEvents(vendors, EventConstants.OPEN_CONTENT_RATE,eventParams);

        return userRatingBinding.getRoot();

    }

    public void dismissDialog(){
        dismiss();
    }

    /**
     * The view is passed through so the view model can get a Context to resolve its error string.
     */
    public void sendRating(View v){
        dialogViewModel.submitRating(v);
    }
}
