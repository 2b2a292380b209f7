// Stand-in for Intercom's user attributes (see Intercom.java).
package io.intercom.android.sdk;

/**
 * Builder chains name, email and user ID; build copies them into final fields.
 */
public class UserAttributes {
    private final String name;
    private final String email;
    private final String userId;

    private UserAttributes(Builder builder) {
        name = builder.name;
        email = builder.email;
        userId = builder.userId;
    }

    public static class Builder {
        private String name;
        private String email;
        private String userId;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(this);
        }
    }
}
