/*
 * Supplies the pages of the showcase slider, one page per Showcase in the list. Each page view is
 * inflated, added to the container and returned as its own key, so isViewFromObject compares by
 * identity and destroyItem removes that same view. Tapping a page logs SELECT_PROMOTION to
 * Firebase and Amplitude and then routes the link. Deep links go to
 * activityViewModel.handleIntent, and URLs containing "audiotours.example" become an in-app web
 * view deeplink. Other URLs open through the Chrome scheme, falling back to a plain VIEW intent.
 */
package com.symetia.piri.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.databinding.ListItemHomeSliderContentBinding;
import com.symetia.piri.models.Showcase;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class SliderPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * May be null, in which case getCount reports zero pages.
     */
    private ArrayList<Showcase> showCase;
    private MainActivityViewModel activityViewModel;

    public SliderPagerAdapter(MainActivityViewModel activityViewModel, Context baseContext, ArrayList<Showcase> showCase) {
        this.context = baseContext;
        this.showCase = showCase;
        this.activityViewModel = activityViewModel;

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // attachToParent is false because the view is added to the container manually just before
        // returning.
        ListItemHomeSliderContentBinding binding = ListItemHomeSliderContentBinding.inflate(LayoutInflater.from(context), container, false);

        final Showcase showcase = showCase.get(position);

        binding.setShowcase(showcase);

        StringBuilder accessibilityTexts = new StringBuilder();

        // The title must be non-null; the subtitle is appended directly after the period, so title
        // "Tour" and subtitle "Walk" read as "Tour.Walk".
        accessibilityTexts.append(showcase.getTitle().getText()).append(".");

        if(showcase.getSubTitle() != null) {
            accessibilityTexts.append(showcase.getSubTitle().getText());
            binding.subTitle.setText(showcase.getSubTitle().getText());
            binding.subTitle.setVisibility(View.VISIBLE);
        } else {
            // Without a subtitle the view is removed from layout rather than left showing empty
            // text.
            binding.subTitle.setVisibility(View.GONE);
        }

        binding.rootView.setContentDescription(accessibilityTexts);

        binding.rootView.setOnClickListener(view -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("promotionId",showcase.getId());
            params.put("promotionTitle",showcase.getTitle().getText());
            params.put("isDeepLink",showcase.getLinks().isDeepLink());
            ArrayList<EventHandler.Vendor> selectedVendors = new ArrayList<>();
            selectedVendors.add(EventHandler.Vendor.FIREBASE);
            selectedVendors.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(selectedVendors, EventConstants.SELECT_PROMOTION, params);


            // Deep link URLs are wrapped in a VIEW intent and handled inside the app instead of an
            // external browser.
            if (showcase.getLinks().isDeepLink())
                activityViewModel.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(showcase.getLinks().getUrl())));
            else {
                try {
                    if (showcase.getLinks().getUrl().contains("audiotours.example")) {
                        activityViewModel.getWebActivityDeeplink().setValue("piriwebview://"+showcase.getLinks().getUrl().replace("https://","").replace("http://",""));
                    } else {
                        // If no installed app handles this Chrome scheme, startActivity throws
                        // ActivityNotFoundException and the catch below opens the raw URL.
                        Uri chromeUri = Uri.parse("googlechrome://navigate?url="+showcase.getLinks().getUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, chromeUri);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the view context is
                        // not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        view.getContext().startActivity(intent);
                    }

                } catch (ActivityNotFoundException e) {
                    // The fallback opens the unmodified URL with whichever app handles a VIEW
                    // intent for it.
                    Uri uri = Uri.parse(showcase.getLinks().getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
            }
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page root view returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return showCase == null ? 0 : showCase.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }
}
