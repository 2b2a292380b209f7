/*
 * Shows the player's images in a swipeable pager with a page indicator, opened on the page given
 * by the "index" argument. onCreate picks a frameless full-screen style to match the activity's
 * theme. onCreateView reads the image list once from the target fragment's view model and builds
 * the pager adapter over that list. The binding gets the dialog so layout expressions can call
 * dismissDialog.
 */
package com.symetia.piri.imageGallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogImageGalleryBinding;
import com.symetia.piri.mediaPlayer.PlayerFragmentViewModel;
import com.symetia.piri.models.content.ContentMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen gallery of the current story's images, opened at the argument "index". The target
 * fragment must be the player, whose view model holds the images.
 */
public class ImageGalleryDialog extends DialogFragment {

    DialogImageGalleryBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it runs here in
        // onCreate. Any activity other than MainActivity, or a MainActivity in light theme, gets
        // the day style.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogThemeNight);
        } else {
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogTheme);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogImageGalleryBinding.inflate(inflater, container, false);
        // Scoping the provider to the target fragment returns the same view model instance the
        // player uses, so these are the images it already loaded.
        PlayerFragmentViewModel playerViewModel = ViewModelProviders.of(getTargetFragment()).get(PlayerFragmentViewModel.class);
        // A null LiveData value becomes an empty list, so getCount returns 0 and the pager has no
        // pages. The list is read only once, so later changes to the LiveData do not reach this
        // adapter.
        List<ContentMedia> images = playerViewModel.getImages().getValue() != null ? playerViewModel.getImages().getValue() : new ArrayList<>();

        // The child fragment manager ties the page fragments to this dialog's lifecycle instead of
        // the host's.
        binding.imageGallerySlider.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ImageGalleryImageFragment.newInstance(images.get(position));
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        binding.pageIndicatorView.setViewPager(binding.imageGallerySlider);
        // A missing "index" reads as 0. ViewPager clamps the item to the adapter's range, so an
        // index of 5 with three images opens the third.
        binding.imageGallerySlider.setCurrentItem(getArguments().getInt("index"));

        binding.setFragment(this);
        return binding.getRoot();
    }

    public void dismissDialog() {
        dismiss();
    }
}
