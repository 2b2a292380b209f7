/*
 * Full-screen dialog listing a content's user ratings, with sorting and a button to rate it.
 * newInstance packs the content's image, ids, average and rating count into the arguments. A
 * dialog-scoped ViewModel reads them, loads the comments and decides whether the rate button
 * shows, and the dialog pushes each loaded list into a RecyclerView adapter. Sorting goes through
 * a bottom sheet that answers with a result code, which onActivityResult maps to a sort order, and
 * errors are shown through the activity's popup message.
 */
package com.symetia.piri.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogUserCommentsBinding;

/**
 * Full-screen list of a content's user ratings, with sorting and a button to rate it.
 */
public class UserCommentsDialog extends DialogFragment {

    /**
     * Scoped to this dialog, so it holds the loaded list and the chosen order.
     */
    private UserCommentsDialogViewModel viewModel;
    private MainActivityViewModel activityViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
            // Full-screen styles are used here, with the night variant only for a MainActivity
            // host in dark mode.
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogThemeNight);
        } else {
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogTheme);
        }
    }

    /**
     * The tier id is stored under "contentTierId", which rate() reads back by that key.
     */
    public static UserCommentsDialog newInstance(String imageUrl, String contentId, String tierId, float average, int userCount) {
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        args.putString("contentId", contentId);
        args.putString("contentTierId", tierId);
        args.putFloat("average", average);
        args.putInt("userCount", userCount);

        UserCommentsDialog fragment = new UserCommentsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogUserCommentsBinding binding = DialogUserCommentsBinding.inflate(inflater, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(UserCommentsDialogViewModel.class);
        // The activity's user decides whether the rate button is shown, and setup also starts the
        // comment request.
        viewModel.setup(getArguments(), activityViewModel.getUser(), getActivity());

        UserCommentsAdapter adapter = new UserCommentsAdapter();
        binding.userCommentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.userCommentsRecyclerView.setAdapter(adapter);
        // A null value, such as before the first load, is skipped so the adapter keeps its current
        // list.
        viewModel.getUserComments().observe(getViewLifecycleOwner(), comments -> {
            if (comments != null)
                adapter.setComments(comments);
        });
        // Errors go to the activity's popup message, so they are shown by the activity and not by
        // this dialog.
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), message -> activityViewModel.getPopupErrorMessage().setValue(message));

        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // The lifecycle owner lets the bound rating, count and visibility LiveData update the
        // layout.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    public void onBack() {
        dismiss();
    }

    public void rate() {
        // The rating dialog gets the same image, content and tier arguments and opens on top,
        // leaving this list open.
        UserRatingDialog.newInstance(getArguments().getString("imageUrl"), getArguments().getString("contentId"), getArguments().getString("contentTierId"))
                .show(getFragmentManager(), UserRatingDialog.class.getName());
    }

    /**
     * The sort sheet answers through onActivityResult with 10, 20, 30 or 40.
     */
    public void sortBy() {
        // The current order is passed so the sheet can mark it; it is null until a sort has been
        // chosen.
        UserRatingSortBottomDialog dialog = UserRatingSortBottomDialog.newInstance(viewModel.getSortBy());
        // Request code 100 lets onActivityResult tell the sort sheet's answer apart from other
        // results.
        dialog.setTargetFragment(this, 100);
        dialog.show(getFragmentManager(), UserRatingSortBottomDialog.class.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results carrying any other request code are ignored.
        if (requestCode != 100)
            return;
        // Codes 10, 20, 30 and 40 map to oldest, newest, highest and lowest rating; any other
        // code, such as a cancel, leaves the order unchanged.
        if (resultCode == 10)
            viewModel.sort(UserCommentsDialogViewModel.SORT_BY.OLDEST);
        else if (resultCode == 20)
            viewModel.sort(UserCommentsDialogViewModel.SORT_BY.NEWEST);
        else if (resultCode == 30)
            viewModel.sort(UserCommentsDialogViewModel.SORT_BY.HIGHEST_RATING);
        else if (resultCode == 40)
            viewModel.sort(UserCommentsDialogViewModel.SORT_BY.LOWEST_RATING);
    }
}
