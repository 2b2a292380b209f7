/*
 * Models the user-profile reply: a top-level 'time' value plus a 'data' object that Gson fills
 * with the account's identity, language preferences, contact details, roles, vendor list,
 * agreement version and subscription. Most getters return the parsed value unchanged.
 * getUserStatus is the one getter that derives a value, turning the role strings into a
 * User.UserStatus.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.Subscription;
import com.symetia.piri.models.User;

import java.util.ArrayList;
import java.util.List;

public final class UserResponse extends BasicResponse {
    /**
     * Read from the top level of the reply, beside 'data', and kept as a raw long.
     */
    @SerializedName("time")
    @Expose
    private long time;
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

    public class Data {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("language")
        @Expose
        private String language;
        @SerializedName("contentLanguagePreference")
        @Expose
        private String contentLanguagePreference;
        /**
         * createdAt and updatedAt are declared int, so a JSON number outside the int range fails
         * to parse instead of being widened.
         */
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
         * The role strings feed getUserStatus, and their order matters because the first
         * recognised role wins.
         */
        @SerializedName("roles")
        @Expose
        private List<String> roles = new ArrayList<>();
        /**
         * passwordStatus and status are raw integer codes; their meaning is not decoded here.
         */
        @SerializedName("passwordStatus")
        @Expose
        private int passwordStatus;
        @SerializedName("facebookId")
        @Expose
        private String facebookId;
        @SerializedName("subscribeStatus")
        @Expose
        private boolean subscribeStatus;
        @SerializedName("status")
        @Expose
        private int status;
        /**
         * Has no initializer, so getVendors returns null rather than an empty list when the key is
         * absent.
         */
        @SerializedName("vendors")
        @Expose
        private ArrayList<String> vendors;
        @SerializedName("agreementVersion")
        @Expose
        private String agreementVersion;
        /**
         * Uses the shared Subscription model and is null when the key is missing from the reply.
         */
        @SerializedName("subscription")
        @Expose
        private Subscription subscription;
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("invitationLink")
        @Expose
        private String invitationLink;


        public ArrayList<String> getVendors() {
            return vendors;
        }

        public String getContentLanguagePreference() {
            return contentLanguagePreference;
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

        public String getInvitationLink() {
            return invitationLink;
        }

        /**
         * Walks roles in order and returns the first entry equal to MEMBER's or GUEST's status
         * string. If GUEST's string comes before MEMBER's in the list, GUEST is returned. A null
         * list, an empty list, or a list with no matching string yields null.
         */
        public User.UserStatus getUserStatus() {
            if (roles != null && roles.size() > 0) {
                for (String role : roles) {
                    if (role.equals(User.UserStatus.MEMBER.getStatus()))
                        return User.UserStatus.MEMBER;
                    else if (role.equals(User.UserStatus.GUEST.getStatus()))
                        return User.UserStatus.GUEST;
                }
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
