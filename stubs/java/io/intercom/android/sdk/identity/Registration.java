// Stand-in for Intercom's user registration (see ../Intercom.java).
package io.intercom.android.sdk.identity;

/**
 * Carries the user ID Intercom registers.
 */
public class Registration {
    private String userId;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }
}
