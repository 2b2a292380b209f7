/*
 * Callbacks for the outcomes of checking a user's access to content: login, purchase, play,
 * loading.
 */
package com.symetia.piri.support;

import com.symetia.piri.models.content.MainContent;

public interface UserContentAccessStatus {

    void showLogin(String contentId);

    void openPurchase(String contentId, String content_type);

    void onEligibleToPlay(MainContent content);

    void showLoading(boolean show);
}
