/*
 * Lists the app's main screens as constants, each holding the fully qualified class name of its
 * fragment class as given by Class.getName. The name is stored once when the enum loads and read
 * back through getClassName, so callers can match a fragment's class name against a constant
 * without holding the class itself. No other lookup or behaviour is defined here.
 */
package com.symetia.piri.support;

import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.landing.LandingFourthFragment;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.more.MoreFragment;
import com.symetia.piri.more.SettingsFragment;
import com.symetia.piri.purchase.PurchaseSelectionFragment;
import com.symetia.piri.search.SearchFragment;
import com.symetia.piri.subscription.FragmentIntroSubscription;

/**
 * This Enum class is for the purpose of listing all active fragments on the application.
 */

public enum FragmentList {
    SEARCH(SearchFragment.class.getName()),
    HOME(HomeFragment.class.getName()),
    LANDING(LandingFourthFragment.class.getName()),
    MORE(MoreFragment.class.getName()),
    CONTENT_DETAIL(ContentDetailFragment.class.getName()),
    PURCHASE_SELECTION(PurchaseSelectionFragment.class.getName()),
    MEDIA_PLAYER(PlayerFragment.class.getName()),
    INTRO_TO_SUB(FragmentIntroSubscription.class.getName()),
    SETTINGS(SettingsFragment.class.getName());

    /**
     * For example SEARCH holds "com.symetia.piri.search.SearchFragment".
     */
    private String className;

    FragmentList(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
