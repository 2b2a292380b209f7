/*
 * Builds the guide detail screen. onCreateView gets its own view model plus the activity-wide one,
 * starts the guide request from the fragment arguments, shows the shared loading indicator and
 * wires the list adapter. When the guide arrives it logs a view event, fills the adapter and
 * header, and colors the header and the activity's color view by dark theme and traveller status;
 * an error instead hides loading and forwards the message to the activity. Back navigation is
 * delegated to the activity view model.
 */
package com.symetia.piri.guideDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentGuideDetailBinding;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class GuideDetailFragment extends Fragment {
    FragmentGuideDetailBinding binding;
    GuideDetailFragmentViewModel viewModel;
    MainActivityViewModel activityViewModel;
    GuideDetailAdapter adapter;

    /**
     * Stores the guide id under "guide_id", the key the view model's setup reads.
     */
    public static GuideDetailFragment newInstance(String guideId) {
        Bundle args = new Bundle();
        args.putString("guide_id", guideId);
        GuideDetailFragment fragment = new GuideDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuideDetailBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this).get(GuideDetailFragmentViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        // Runs on every view creation, so the guide is requested again whenever the view is
        // recreated; the loading flag raised next is lowered by whichever observer fires.
        viewModel.setup(getArguments());
        activityViewModel.getShowLoading().setValue(true);


        // The adapter is attached before observing so setItems always has a target when data
        // arrives.
        adapter = new GuideDetailAdapter(activityViewModel);
        binding.guideDetailMainRecyclerView.setAdapter(adapter);
        // Observing with the view lifecycle owner ties delivery to this view instance; because the
        // MutableLiveData lives in the view model, an already loaded guide is delivered again to a
        // newly created view.
        viewModel.getGuideDetail().observe(getViewLifecycleOwner(), model -> {
            activityViewModel.getShowLoading().setValue(false);
            // A null model only hides the loading indicator and leaves the screen unfilled.
            if(model != null) {

                boolean isDarkTheme;
                // Outside MainActivity the screen falls back to light styling, and the
                // MainActivity color calls below are skipped.
                if(getActivity() instanceof MainActivity)
                    isDarkTheme = ((MainActivity) getActivity()).isDarkTheme();
                else
                    isDarkTheme = false;

                HashMap<String, String> params = new HashMap<>();
                params.put("guideId", model.getId());
                params.put("guideName", model.getName());
                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                EventHandler.getInstance().logEvents(vendors, EventConstants.SHOW_GUIDE_DETAIL, params);

                // The same dark flag goes to the adapter, which applies the same
                // dark-over-traveller precedence to its rows.
                adapter.setItems(model, isDarkTheme);
                Picasso.get().load(model.getImageUrl()).into(binding.guideImage);
                binding.guideName.setText(model.getName());
                binding.guideTitle.setText(model.getName());
                // The subtitle is left unchanged when the model has no description text.
                if(model.getDescription() != null && model.getDescription().getText() != null)
                    binding.guideSubTitle.setText(model.getDescription().getText());

                // Dark theme gives the same black header and white back arrow for travellers and
                // others; in light theme travellers get the user-generated color and other guides
                // the main app color.
                if(model.isTraveller()) {
                    if(!isDarkTheme) {
                        if(getActivity() instanceof MainActivity)
                            ((MainActivity)getActivity()).setColorViewColor(R.color.user_generated);
                        binding.blankView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.user_generated));
                        binding.guideName.setTextColor(ContextCompat.getColor(getActivity(), R.color.user_generated));
                        binding.backButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_back_arrow_creator));
                    } else {
                        if(getActivity() instanceof MainActivity)
                            ((MainActivity)getActivity()).setColorViewColor(R.color.background_color_black);
                        binding.blankView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_color_black));
                        binding.guideName.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_title_color));
                        binding.backButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_back_arrow_white));
                    }
                } else {
                    if(!isDarkTheme) {
                        if(getActivity() instanceof MainActivity)
                            ((MainActivity)getActivity()).setColorViewColor(R.color.app_main_color);
                        binding.blankView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.app_main_color));
                        binding.guideName.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_main_color));
                        binding.backButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_back_arrow_colored_attr));
                    } else {
                        if(getActivity() instanceof MainActivity)
                            ((MainActivity)getActivity()).setColorViewColor(R.color.background_color_black);
                        binding.blankView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_color_black));
                        binding.guideName.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_title_color));
                        binding.backButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_back_arrow_white));
                    }
                }
            }
        });
        // Errors also hide loading; only a non-empty message is forwarded to the activity's popup.
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), errorMessage -> {
            activityViewModel.getShowLoading().setValue(false);
            if(errorMessage != null && errorMessage.length() > 0) {
                activityViewModel.getPopupErrorMessage().setValue(errorMessage);
            }
        });


        // Exposes this fragment to the layout's binding variable and lets bound LiveData follow
        // this fragment's lifecycle.
        binding.setFragment(this);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    /**
     * Pops nothing itself; it only sets the shared back-pressed flag in the activity view model.
     */
    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }
}
