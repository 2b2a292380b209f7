/*
 * Lists the preference keys used across the app, each paired with the string getValue returns; the
 * constant name and its string can differ, as IS_CONTENT_PURGED_ONCE and migration_done do.
 */
package com.symetia.piri.support;

public enum SharedPrefKeys {

    CURRENT_LISTENING("current_listening"),
    CURRENT_LISTENING_SELECTION_NUMBER("current_listening_number"),
    CURRENT_LISTENING_MILLIS("current_listening_content_millis"),
    USER("user"),
    USER_ID("user_id"),
    CONTENT_LANGUAGE_PREFERENCE("content_language_preference"),
    LANGUAGE_PREFERENCE("language_preference"),
    DOWNLOADED_CONTENTS("downloaded_contents"),
    LISTENED_CONTENTS("listened_content_list"),
    LISTENED_STORIES("listened_story_list"),
    ACCESS_TOKEN("x-access-token"),
    OLD_APP_DATA("_app_data_v1"),
    AD_LISTENED_DATE("last_ad_listener"),
    LAST_SERVER_TIME("last_server_time"),
    BRANCH_REFERRAL("branch_referral"),
    POPUP_ID_LIST("popup_id_list"),
    NIGHT_MODE_STATE("night_mode_state"),
    LAST_VALID_LOCATION_SENT("last_valid_location_sent"),
    /**
     * Holds the JSON array of purchase tokens that MyBillingClient adds after a failed consume,
     * removes after a successful one and retries once billing setup finishes.
     */
    NOT_CONSUMED_TOKENS("tokens_waiting_consume"),
    LOCATION_TRACKING_SERVICE("location_tracking_service"),
    BRANCH_PIRI_VENDORS("branch_piri_vendors"),
    ASK_FOR_STORE_RATING("ask_for_rate_us_play_store"),
    LAST_STORE_RATING_ASKED("last_store_rating_asked"),
    IS_CONTENT_PURGED_ONCE("migration_done");

    private final String value;

    SharedPrefKeys(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
