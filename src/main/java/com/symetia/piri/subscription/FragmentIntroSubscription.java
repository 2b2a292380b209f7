/*
 * Intro screen that offers a subscription. The "request" argument picks the header text and pager
 * page, and "from" picks the analytics source. When activity config arrives, the view model is set
 * up and the billing SKU list is observed; if the first SKU matches the regular subscription, the
 * start button shows its price and opens the selection dialog. Dialogs target this fragment with
 * code 1000. onActivityResult either closes the screen, or stores discounted tiers returned by the
 * promo dialog and loads them, after which the discounted-details observer opens a selection
 * dialog for them.
 */
package com.symetia.piri.subscription;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.databinding.FragmentIntroToSubscribeBinding;
import com.symetia.piri.dialogs.PromoCodeDialog;
import com.symetia.piri.dialogs.SubscriptionSelectionDialog;
import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentIntroSubscription extends Fragment {

    FragmentIntroToSubscribeBinding binding;
    FragmentList from;

    MainActivityViewModel activityViewModel;
    FragmentIntroSubscriptionViewModel viewModel;

    /**
     * Also stores the content ids; the shorter variant below omits them. Both must set "request",
     * because onCreateView calls equals on it without a null check.
     */
    public static FragmentIntroSubscription newInstance(String tierId, FragmentList from, String contentId, String contentTierId, String request, String title) {
        Bundle args = new Bundle();
        args.putString("contentId",contentId);
        args.putString("contentTierId",contentTierId);
        args.putString("request",request);
        args.putString("title",title);
        args.putString("tierId",tierId);
        args.putSerializable("from", from);
        FragmentIntroSubscription fragment = new FragmentIntroSubscription();
        fragment.setArguments(args);
        return fragment;
    }

    public static FragmentIntroSubscription newInstance(String tierId, FragmentList from, String request, String title) {
        Bundle args = new Bundle();
        args.putSerializable("from", from);
        args.putString("request",request);
        args.putString("title",title);
        args.putString("tierId",tierId);
        FragmentIntroSubscription fragment = new FragmentIntroSubscription();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_to_subscribe, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(FragmentIntroSubscriptionViewModel.class);

        activityViewModel.getConfig().observe(getViewLifecycleOwner(), data -> {
            if (data != null) {

                viewModel.setup(data, activityViewModel);
                // Empties the list held by the LiveData in place, without posting a new value,
                // before the SKU observer is attached.
                if (activityViewModel.getBillingClient().getSubSkuList().getValue() != null)
                    activityViewModel.getBillingClient().getSubSkuList().getValue().clear();

                activityViewModel.getBillingClient().getSubSkuList().observe(getViewLifecycleOwner(), skus -> {
                    if(skus != null && !skus.isEmpty()){
                        viewModel.setSubList(skus);

                        // if equals regular subscription tier skuDetails so lets fill starter which unlimited access
                        if(viewModel.getRegularSubDetails() != null && !viewModel.getRegularSubDetails().isEmpty()
                                && viewModel.getRegularSubDetails().get(0).getSku().equals(skus.get(0).getSku()) ){

                            // The start button text, its content description and its click handler
                            // are set only here, so the button stays inert until a matching SKU
                            // arrives.
                            binding.startSubscription.textView1.setText(getString(R.string.get_all_tours));
                            binding.startSubscription.textView2.setText(getString(R.string.starting_from_price, skus.get(0).getPrice()));
                            binding.startSubscription.startSubscription.setContentDescription(getString(R.string.get_all_tours)+"."+getString(R.string.starting_from_price, skus.get(0).getPrice()));
                            binding.startSubscription.priceIntroSubscribe.setText(skus.get(0).getPrice());
                            binding.startSubscription.getRoot().setOnClickListener(view1 -> onSubscribe());
                        }
                    }
                });
            }
        });

        // CHANGE DESC FOR DOWNLOAD AND SKIP TEXT FROM CALLER
        if(getArguments().getString("request").equals("download")){

            // "download" shows pager page 2, while "skipAd" and any other request show page 0; the
            // two non-download branches differ only in their header texts.
            binding.introToSubscribeHeader.setText(R.string.want_to_download);
            binding.introToSubscribeDescription.setText(R.string.want_to_download_subtitle);
            getFragmentManager()
                    .beginTransaction()
                    .replace(binding.pagerFragment.getId(), FragmentSubsciptionPager.newInstance(2))
                    .commit();
        } else if(getArguments().getString("request").equals("skipAd")) {

            binding.introToSubscribeHeader.setText(R.string.want_to_skip_ads);
            binding.introToSubscribeDescription.setText(R.string.want_to_skip_description);
            getFragmentManager()
                    .beginTransaction()
                    .replace(binding.pagerFragment.getId(), FragmentSubsciptionPager.newInstance(0))
                    .commit();

        } else
            getFragmentManager()
                    .beginTransaction()
                    .replace(binding.pagerFragment.getId(), FragmentSubsciptionPager.newInstance(0))
                    .commit();

        // Read here so that onSubscribe can map the origin to an analytics source.
        from = (FragmentList) getArguments().getSerializable("from");
        binding.setFragment(this);

        // Non-null details end the loading indicator turned on in onActivityResult. The handler
        // then logs the click with source "access" and opens the selection dialog with the
        // discounted titles, subtitles and promotion code.
        viewModel.getDiscountedSubDetails().observe(getViewLifecycleOwner(), details -> {
            if (details != null) {
                activityViewModel.getShowLoading().setValue(false);

                final HashMap<String, String> params = new HashMap<>();
                params.put("source", "access");

                final ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_SUBSCRIPTION, params);

                final SubscriptionSelectionDialog dialog = SubscriptionSelectionDialog.newInstance(null, viewModel.getTitle(), APIClient.getGson().toJson(details), viewModel.getDiscountedSubTitles(), viewModel.getDiscountedSubSubTitles(), viewModel.getPromotionCode());
                dialog.setTargetFragment(FragmentIntroSubscription.this, 1000);
                dialog.setEnterTransition(R.anim.slide_in_top);
                dialog.setExitTransition(R.anim.slide_from_top);
                dialog.show(getFragmentManager(), "startSubscription");
            }
        });

        return binding.getRoot();
    }

    public void onSubscribe() {
        // Guests are sent to sign-in with INTRO_TO_SUB as the origin instead of getting the
        // dialog.
        if(activityViewModel.getUser().getUserStatus() == User.UserStatus.GUEST){
            activityViewModel.getReplaceCurrentFragment().setValue(SignInMainFragment.newInstance(FragmentList.INTRO_TO_SUB));
        } else {

            // MORE maps to "settings"; MEDIA_PLAYER maps to "rewardedads" unless the request is
            // "download", which gives "access"; CONTENT_DETAIL gives "access". For example,
            // MEDIA_PLAYER with "skipAd" logs "rewardedads", and any other origin leaves the
            // source null in the params.
            String source = null;
            if (from.equals(FragmentList.MORE))
                source = "settings";
            else if (from.equals(FragmentList.MEDIA_PLAYER)) {
                if (!getArguments().getString("request").equals("download"))
                    source = "rewardedads";
                else source = "access";
            } else if (from.equals(FragmentList.CONTENT_DETAIL))
                source = "access";

            final HashMap<String, String> params = new HashMap<>();
            params.put("source", source);
            if(getArguments() != null && getArguments().getString("tierId") != null)
                params.put("tierId", getArguments().getString("tierId"));

            final ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(vendors ,EventConstants.CLICK_SUBSCRIPTION, params);

            // The dialog gets the whole current SKU list as JSON, together with the tier id and
            // title from the arguments.
            final SubscriptionSelectionDialog dialog = SubscriptionSelectionDialog.newInstance(getArguments().getString("tierId"), getArguments().getString("title"), APIClient.getGson().toJson(activityViewModel.getBillingClient().getSubSkuList().getValue()), null);
            dialog.setTargetFragment(FragmentIntroSubscription.this, 1000);
            dialog.setEnterTransition(R.anim.slide_in_top);
            dialog.setExitTransition(R.anim.slide_from_top);
            dialog.show(getFragmentManager(), "startSubscription");

        }
    }

    public void dismiss() {
        // Closes the screen by posting a back press for the activity to handle.
        activityViewModel.getBackPressed().setValue(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked in order: code 1000 with RESULT_OK closes the screen. Otherwise, any result
        // carrying a non-empty "androidPriceTiers" list, whatever its code, starts the discounted
        // flow. Last, code 999 with result 999 runs onSubscribe again.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            activityViewModel.getBackPressed().setValue(true);
        } else if (data != null && data.getStringArrayListExtra("androidPriceTiers") != null && data.getStringArrayListExtra("androidPriceTiers").size() > 0) {
            activityViewModel.getShowLoading().setValue(true);
            viewModel.setPromotionCode(data.getStringExtra("promotionCode"));
            viewModel.setDiscountedSubTiers(data.getStringArrayListExtra("androidPriceTiers"));
            viewModel.setDiscountedSubTitles(data.getStringArrayListExtra("titles"));
            viewModel.setDiscountedSubSubTitles(data.getStringArrayListExtra("subTitles"));
            // The loading indicator stays on until the discounted-details observer sees non-null
            // details.
            activityViewModel.getBillingClient().setLoadSubs(viewModel.getDiscountedSubTiers());
        } else if (requestCode == 999 && resultCode == 999) {
            onSubscribe();
        }
    }

    public void openPromotion() {
        // The map stays empty, so the gift-code event carries no extra fields.
        final HashMap<String, String> params = new HashMap<>();

        final ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.FIREBASE);
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        EventHandler.getInstance().logEvents(vendors ,EventConstants.CLICK_GIFT_CODE, params);

        final PromoCodeDialog promoCodeDialog = PromoCodeDialog.newInstance(null, null);
        // Uses code 1000 so that the promo dialog's result reaches onActivityResult.
        promoCodeDialog.setTargetFragment(FragmentIntroSubscription.this, 1000);
        promoCodeDialog.setEnterTransition(R.anim.slide_in_top);
        promoCodeDialog.setExitTransition(R.anim.slide_from_top);
        promoCodeDialog.show(getFragmentManager(), PromoCodeDialog.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only when accessibility is enabled is the focus event posted, 400 ms later, on a new
        // Handler.
        if(Helpers.isAccessibilityEnabled(getActivity()))
            new Handler().postDelayed(() -> binding.rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 400);
    }
}
