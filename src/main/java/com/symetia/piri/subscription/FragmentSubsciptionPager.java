/*
 * Shows four fixed layouts in a ViewPager with a page indicator, opening at the index passed to
 * newInstance. The pages are plain inflated views served by an inline PagerAdapter that adds and
 * removes them itself. Each page's view doubles as the key object the adapter hands back to the
 * pager.
 */
package com.symetia.piri.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentSubscriptionPagerBinding;

/**
 * Swipeable pages listing what a subscription gives, opened at the page its caller names.
 */
public class FragmentSubsciptionPager extends Fragment {

    private static final int[] PAGES = {R.layout.fragment_skip_ad_first_page, R.layout.fragment_skip_ad_second_page,
            R.layout.fragment_skip_ad_third_page, R.layout.fragment_skip_ad_fourth_page};

    FragmentSubscriptionPagerBinding binding;

    /**
     * The index travels in the fragment arguments, so it survives recreation; it indexes PAGES, 0
     * to 3.
     */
    public static FragmentSubsciptionPager newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        FragmentSubsciptionPager fragment = new FragmentSubsciptionPager();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription_pager, container, false);
        binding.subscriptionViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so identity is the match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                // attachToRoot is false because the adapter must add the page itself, on the next
                // line.
                View page = LayoutInflater.from(pager.getContext()).inflate(PAGES[position], pager, false);
                pager.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object object) {
                // Removes the same view that instantiateItem added.
                pager.removeView((View) object);
            }
        });
        binding.pageIndicatorView.setViewPager(binding.subscriptionViewPager);
        // Runs after the adapter is set; with no adapter, ViewPager ignores setCurrentItem.
        binding.subscriptionViewPager.setCurrentItem(getArguments().getInt("page"));
        return binding.getRoot();
    }
}
