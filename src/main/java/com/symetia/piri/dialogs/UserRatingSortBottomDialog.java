/*
 * Shows a bottom sheet for choosing the sort order of user ratings. newInstance stores the current
 * SORT_BY as a serializable argument. onCreateView highlights the matching option in bold, with a
 * color that follows the theme. Each on* callback sends a fixed result code back to the target
 * fragment through onActivityResult and then dismisses the sheet. The caller must therefore set a
 * target fragment, and it tells choices apart only by the code: 10 oldest, 20 newest, 30 highest,
 * 40 lowest.
 */
package com.symetia.piri.dialogs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogBottomUserRatingsBinding;

public class UserRatingSortBottomDialog extends BottomSheetDialogFragment {

    public static UserRatingSortBottomDialog newInstance( UserCommentsDialogViewModel.SORT_BY sortBy) {
        Bundle args = new Bundle();

        args.putSerializable("sort_by",sortBy);

        UserRatingSortBottomDialog fragment = new UserRatingSortBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogBottomUserRatingsBinding dialogBottomUserRatingsBinding = DialogBottomUserRatingsBinding.inflate(inflater, container, false);
        // With no arguments or no stored sort, nothing is highlighted and all options keep the
        // layout's default look.
        if(getArguments() != null && getArguments().getSerializable("sort_by") != null) {
            UserCommentsDialogViewModel.SORT_BY sortBy = (UserCommentsDialogViewModel.SORT_BY) getArguments().getSerializable("sort_by");
            // The host must be a MainActivity, because each case casts to it to read isDarkTheme.
            if(sortBy != null && getActivity() != null) {
                switch (sortBy) {
                    case OLDEST:
                        // The dark theme uses orange for the selected option, and the light theme
                        // uses the app's main color.
                        if(((MainActivity) getActivity()).isDarkTheme()){
                            dialogBottomUserRatingsBinding.oldest.setTextColor(ContextCompat.getColor(getActivity(),R.color.orange));
                        }else{
                            dialogBottomUserRatingsBinding.oldest.setTextColor(ContextCompat.getColor(getActivity(),R.color.app_main_color));
                        }
                        // Passing the current typeface keeps its font family and only adds bold.
                        dialogBottomUserRatingsBinding.oldest.setTypeface(dialogBottomUserRatingsBinding.oldest.getTypeface(),Typeface.BOLD);
                        break;
                    case NEWEST:
                        if(((MainActivity) getActivity()).isDarkTheme()){
                            dialogBottomUserRatingsBinding.newest.setTextColor(ContextCompat.getColor(getActivity(),R.color.orange));
                        }else{
                            dialogBottomUserRatingsBinding.newest.setTextColor(ContextCompat.getColor(getActivity(),R.color.app_main_color));
                        }
                        dialogBottomUserRatingsBinding.newest.setTypeface(dialogBottomUserRatingsBinding.newest.getTypeface(),Typeface.BOLD);
                        break;
                    case LOWEST_RATING:
                        if(((MainActivity) getActivity()).isDarkTheme()){
                            dialogBottomUserRatingsBinding.lowestRating.setTextColor(ContextCompat.getColor(getActivity(),R.color.orange));
                        }else{
                            dialogBottomUserRatingsBinding.lowestRating.setTextColor(ContextCompat.getColor(getActivity(),R.color.app_main_color));
                        }
                        dialogBottomUserRatingsBinding.lowestRating.setTypeface(dialogBottomUserRatingsBinding.lowestRating.getTypeface(),Typeface.BOLD);
                        break;
                    case HIGHEST_RATING:
                        if(((MainActivity) getActivity()).isDarkTheme()){
                            dialogBottomUserRatingsBinding.highestRating.setTextColor(ContextCompat.getColor(getActivity(),R.color.orange));
                        }else{
                            dialogBottomUserRatingsBinding.highestRating.setTextColor(ContextCompat.getColor(getActivity(),R.color.app_main_color));
                        }
                        dialogBottomUserRatingsBinding.highestRating.setTypeface(dialogBottomUserRatingsBinding.highestRating.getTypeface(),Typeface.BOLD);
                        break;
                }
            }
        }
        // Binding the fragment lets the layout's options call onOldest, onNewest, onHighest and
        // onLowest.
        dialogBottomUserRatingsBinding.setDialog(this);
        return dialogBottomUserRatingsBinding.getRoot();
    }

    public void onOldest(){
        // getTargetFragment must be set by the caller or this call fails. The data intent is null,
        // so the receiver relies only on the result code.
        getTargetFragment().onActivityResult(getTargetRequestCode(), 10, null);
        dismiss();
    }
    public void onNewest(){
        getTargetFragment().onActivityResult(getTargetRequestCode(), 20, null);
        dismiss();
    }
    public void onHighest(){
        // The codes don't follow the switch order above: highest is 30 and lowest is 40.
        getTargetFragment().onActivityResult(getTargetRequestCode(), 30, null);
        dismiss();
    }
    public void onLowest(){
        getTargetFragment().onActivityResult(getTargetRequestCode(), 40, null);
        dismiss();
    }
}
