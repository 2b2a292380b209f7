/*
 * Fixed set of event identifiers, each pairing a Java constant with the lowercase string key it
 * stands for. Callers get the key through toString, or test an incoming string against a constant
 * with equalsName. The key often differs from the constant's name, so the string, not the name, is
 * what matters outside the enum.
 */
package com.symetia.piri.support.events;

public enum EventConstants {
    FIRST_OPEN("first_open"),
    /**
     * The key here is "open_piri", not "open_app", so a lookup by the constant name's lowercase
     * form would miss it.
     */
    OPEN_APP("open_piri"),
    CONTENT_ID("content_id"),
    STORY_ID("story_id"),
    /**
     * The keys of this constant and the next are easy to swap: SHOW_LOGIN_PAGE maps to
     * "login_page", while OPEN_REGULAR_LOGIN maps to "show_login_page".
     */
    SHOW_LOGIN_PAGE("login_page"),
    OPEN_REGULAR_LOGIN("show_login_page"),
    OPEN_MOBCON("show_mobcon_page"),
    OPEN_FACEBOOK_LOGIN("show_facebook_page"),
    OPEN_SIGN_UP("show_signup_page"),
    SUCCESS_REGULAR_LOGIN("success_login"),
    SUCCESS_MOBCON("success_mobcon"),
    SUCCESS_FACEBOOK_LOGIN("success_facebook"),
    SUCCESS_SIGN_UP("success_signup"),
    SKIP_LOGIN_CLICKED("skip_login_signin"),
    SKIP_LOGIN_SUCCESS("success_skip_login"),
    CLICK_FORGOT_MY_PASSWORD("forget_my_password"),
    SEE_HOME_PAGE("home_screen"),
    HOME_CATEGORY_SWIPE("home_category_swipe"),
    SELECT_CONTENT("selected_content"),
    SELECT_STORY("selected_story"),
    OPEN_SEARCH("search_screen"),
    SEARCH_KEYWORD("searched_keyword"),
    SHOW_ALL_CITIES("show_all_cities"),
    SELECT_AFFILIATION("selected_affiliation"),
    SELECT_PROMOTION("selected_promotion"),
    SELECT_CITY("selected_city"),
    SHOW_CITY_DETAIL("show_city_detail"),
    CLICK_CITY_ACTION("city_action_tapped"),
    CLICK_POPULAR_SEARCH("searched_popularkeyword"),
    CLICK_TAP_MORE("searched_showmore"),
    OPEN_MY_JOURNEY("myjourney_screen"),
    OPEN_DOWNLOADED("downloaded_screen"),
    OPEN_PURCHASED("purchased_screen"),
    OPEN_FAVORITES("favorites_screen"),
    START_DOWNLOAD_CONTENT("download_content"),
    DELETE_DOWNLOADED_CONTENT("delete_content"),
    OPEN_MORE_SCREEN("more_screen"),
    OPEN_SETTINGS("more_settings"),
    OPEN_NOTIFICATIONS("more_notifications"),
    SELECT_NOTIFICATION("more_notifications_tapped"),
    LOGOUT("logout"),
    CLICK_ABOUT("more_about"),
    CLICK_HELP("more_help"),
    SHOW_CONTENT_DETAIL("show_contentdetail"),
    CLICK_START_IN_CONTENT_DETAIL("start_button_tapped"),
    START_CONTENT("start_content"),
    CONTINUE_CONTENT("continue_content"),
    CLICK_BEFORE_START_YOUR_JOURNEY("show_beforestartyourjourney"),
    CLICK_SUGGESTIONS("show_suggestions"),
    CLICK_GUIDE("guide_tapped"),
    CLICK_TO_CONTENT_TAG("tag_tapped"),
    SHOW_CONTENT_PURCHASE_TYPES("show_contentaccess"),
    SHOW_CAMPAIGNS("show_campaigns"),
    SHOW_CAMPAIGN_DETAIL("show_campaign_detail"),
    SHOW_INVITE_YOUR_FRIENDS("show_iyf"),
    SHARE_INVITE_YOUR_FRIENDS("share_iyf"),
    SHOW_SUBSCRIPTION_DETAILS("show_subdetails"),
    CLICK_SUBSCRIPTION("subscription_tapped"),
    CLICK_REGULAR_PURCHASE("purchase_tapped"),
    CLICK_ISBANK_PURCHASE("isbank_tapped"),
    CLICK_TURKCELL_PURCHASE("turkcell_tapped"),
    CLICK_FREE_PURCHASE("free_tapped"),
    CLICK_GIFT_CODE("giftcode_tapped"),
    SUCCESS_SUBSCRIPTION("subscription_success"),
    PROCESS_SUBSCRIPTION("subscription_process"),
    FAILURE_SUBSCRIPTION("subscription_failure"),
    SUCCESS_REGULAR_PURCHASE("purchase_success"),
    SUCCESS_ISBANK_PURCHASE("isbank_success"),
    SUCCESS_TURKCELL_PURCHASE("turkcell_success"),
    SUCCESS_FREE_PURCHASE("free_success"),
    SUCCESS_GIFT_CODE("giftcode_success"),
    CLICK_DEMO_TOUR("start_demo"),
    START_STORY_TO_PLAY("start_story_play"),
    QUIT_STORY_PLAYING("quit_story_play"),
    FINISH_PLAYING_STORY("finish_story_play"),
    LISTEN_ALL_STORIES("finish_content"),
    SHARE_A_STORY("share_story"),
    OPEN_CONTENT_LIST_IN_PLAYER("list_tapped"),
    OPEN_MAP("map_tapped"),
    CLICK_SUGGESTION_MAP("suggestion_map_tapped"),
    CLICK_MAP_NAVIGATION("map_navigation_tapped"),
    CLICK_APP_RATE("rate_app"),
    OPEN_CONTENT_RATE("rate_content_screen"),
    RATE_CONTENT("rate_content"),
    AD_REQUEST("ad_request"),
    /**
     * AD_IMPRESSION is keyed "ad_completed", another case where constant name and key do not
     * match.
     */
    AD_IMPRESSION("ad_completed"),
    CONFIG_POPUP_FORCE_UPDATE("config_popup_force_update"),
    CONFIG_POPUP_OPTIONAL_UPDATE("config_popup_update"),
    CONFIG_POPUP_SKIP("config_popup_skip"),
    CONFIG_POPUP_CONTINUE("config_popup_continue"),
    CONFIG_POPUP_DONT_SHOW("config_popup_dont_show"),
    SHOW_GUIDE_DETAIL("show_guide"),
    CLICK_GUIDE_ACTION("guide_action_tapped"),
    APP_THEME_CHANGED("app_theme_changed"),
    OPEN_COMMENTS_PAGE("review_list_screen"),
    FILE_IS_TOO_BIG_TO_LOAD("file_is_too_big_to_load");

    /**
     * The key given in each constant's declaration, fixed at construction and never changed
     * afterwards.
     */
    private final String value;

    EventConstants(String value) {
        this.value = value;
    }

    /**
     * Compares against the key, not the enum name, and is case-sensitive:
     * OPEN_APP.equalsName("open_piri") is true, while equalsName("OPEN_APP") is false. A null
     * argument returns false because String.equals treats null as unequal.
     */
    public boolean equalsName(String otherName) {
        return value.equals(otherName);
    }

    /**
     * Returns the key in place of the constant name, so string concatenation and String.valueOf
     * yield for example "first_open". Enum.valueOf still expects the constant name, though, so
     * passing a key such as "first_open" to it throws IllegalArgumentException.
     */
    @Override
    public String toString() {
        return value;
    }
}
