package com.symetia.piri.support;

import com.symetia.piri.MainActivityViewModel;

/**
 * Implemented by view models that need the activity-scoped MainActivityViewModel. Their fragment
 * hands it over right after creating them.
 */
public interface ActivityViewModelBinder {
    void setActivityViewModel(MainActivityViewModel activityViewModel);
}
