/*
 * Models the authentication reply as Gson reads it: the inherited status from BasicResponse plus a
 * data object carrying a token string and a User profile. User mirrors the profile fields key by
 * key and adds getUserStatus, which maps the roles list onto the app's UserStatus values. Data and
 * User are inner classes, so each instance belongs to an enclosing AuthResponse. getData is null
 * whenever the payload has no data object.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.Subscription;

import java.util.ArrayList;
import java.util.List;

public final class AuthResponse extends BasicResponse {

    /**
     * Filled from the JSON data key; stays null when the key is absent or null.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Holds the session token and the user profile that arrive together in the data object.
     */
    public class Data {

        @SerializedName("token")
        @Expose
        private String token;
        @SerializedName("user")
        @Expose
        private User user;

        public String getToken() {
            return token;
        }

        public User getUser() {
            return user;
        }
    }

    public class User {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("language")
        @Expose
        private String language;
        @SerializedName("createdAt")
        @Expose
        private int createdAt;
        @SerializedName("updatedAt")
        @Expose
        private int updatedAt;
        @SerializedName("birthdate")
        @Expose
        private String birthdate;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("firstname")
        @Expose
        private String firstname;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        /**
         * No getter exposes this list; it is read only through getUserStatus.
         */
        @SerializedName("roles")
        @Expose
        private List<String> roles = new ArrayList<>();
        @SerializedName("agreementVersion")
        @Expose
        private String agreementVersion;
        @SerializedName("subscribeStatus")
        @Expose
        private boolean subscribeStatus;
        @SerializedName("passwordStatus")
        @Expose
        private int passwordStatus;
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("subscription")
        @Expose
        private Subscription subscription;
        @SerializedName("facebookId")
        @Expose
        private String facebookId;
        @SerializedName("phone")
        @Expose
        private String phone;
        /**
         * Kept as the concrete ArrayList type, unlike roles, and getVendors returns the field
         * itself.
         */
        @SerializedName("vendors")
        @Expose
        private ArrayList<String> vendors;

        public ArrayList<String> getVendors() {
            return vendors;
        }

        public String getId() {
            return id;
        }

        public String getLanguage() {
            return language;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public int getUpdatedAt() {
            return updatedAt;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        /**
         * Walks roles in order and returns on the first role whose text equals the MEMBER or GUEST
         * status string, skipping any other role. A null list, an empty list or a list with no
         * match all give null, so callers must handle null. Example: roles ["admin", GUEST's
         * string, MEMBER's string] yields GUEST because it matches first.
         */
        public com.symetia.piri.models.User.UserStatus getUserStatus() {
            if (roles != null && roles.size() > 0) {
                for (String role : roles
                        ) {
                    if (role.equals(com.symetia.piri.models.User.UserStatus.MEMBER.getStatus())) {
                        return com.symetia.piri.models.User.UserStatus.MEMBER;
                    } else if (role.equals(com.symetia.piri.models.User.UserStatus.GUEST.getStatus())) {
                        return com.symetia.piri.models.User.UserStatus.GUEST;
                    }
                }
                // Reached when the list has entries but none matches either status.
                return null;

            }
            return null;
        }

        public String getAgreementVersion() {
            return agreementVersion;
        }


        public boolean isSubscribeStatus() {
            return subscribeStatus;
        }


        public int getPasswordStatus() {
            return passwordStatus;
        }


        public int getStatus() {
            return status;
        }

        public Subscription getSubscription() {
            return subscription;
        }

        public String getFacebookId() {
            return facebookId;
        }

        public String getPhone() {
            return phone;
        }
    }

}
