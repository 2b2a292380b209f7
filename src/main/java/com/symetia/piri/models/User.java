/*
 * Holds the signed-in user's profile, password state, subscription and vendor list, and keeps the
 * user id and access token in temporary shared preferences. The constructor writes the token, when
 * given, and the id to preferences, then stamps the object with the current minute. isValid
 * compares that stamp against the clock, so a User counts as fresh for 30 minutes after it is
 * built or after setValidDate is called again. Password state is stored as an int and converted to
 * and from the PasswordStatus enum by its getter and setter.
 */
package com.symetia.piri.models;

import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class User implements Serializable
{

    private String token;
    private String id;
    private String language;
    private String birthdate;
    private String email;
    private String firstname;
    private String lastname;
    private String agreementVersion;
    private boolean subscribeStatus;
    private UserStatus userStatus;
    private int passwordStatus; // 0 NoAction 1 CREATE 2 UPDATE
    private int status;
    /**
     * Minutes since the Unix epoch when the object was last stamped by setValidDate; isValid
     * measures freshness from this value.
     */
    private long validDate;
    private String phone;
    private Subscription subscription;
    private String facebookId;
    private ArrayList<String> vendors;
    private String inviteYourFriendsLink;

    /**
     * Builds the user and, as a side effect, writes the token and id to temporary shared
     * preferences, so building a User also changes that stored state. inviteYourFriendsLink is not
     * taken here and stays null until setInviteYourFriendsLink is called.
     */
    public User(String token,
                String id,
                String language,
                String birthdate,
                String email,
                String firstname,
                String lastname,
                String agreementVersion,
                boolean subscribeStatus,
                UserStatus userStatus,
                int passwordStatus,
                int status,
                String phone,
                Subscription subscription,
                String facebookId,
                ArrayList<String> vendors)
    {
        // A null token leaves both the field and the stored ACCESS_TOKEN untouched, so any token
        // already in preferences survives a rebuild without one.
        if (token != null)
        {
            this.token = token;
            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.ACCESS_TOKEN, token);
        }
        this.id = id;
        // Unlike the token, the id is written without a null check.
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.USER_ID, id);
        this.language = language;
        this.birthdate = birthdate;
        this.email = email;
        this.firstname = firstname;
        this.lastname = lastname;
        this.agreementVersion = agreementVersion;
        this.subscribeStatus = subscribeStatus;
        this.passwordStatus = passwordStatus;
        this.status = status;
        this.userStatus = userStatus;
        this.phone = phone;
        this.subscription = subscription;
        this.facebookId = facebookId;
        this.vendors = vendors;
        // Starts the 30-minute window that isValid checks.
        setValidDate();
    }

    public ArrayList<String> getVendors()
    {
        return vendors;
    }

    public String getId()
    {
        return id;
    }

    /**
     * Synchronized so that notify() can be called; it wakes one thread waiting on this User's
     * monitor after the new id is set. Unlike the constructor, it does not write the id to
     * preferences.
     */
    public synchronized void setId(String id)
    {
        this.id = id;
        notify();
    }

    public String getLanguage()
    {
        return language;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public String getBirthdate()
    {
        return birthdate;
    }

    public void setBirthdate(String birthdate)
    {
        this.birthdate = birthdate;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getFirstname()
    {
        return firstname;
    }

    public void setFirstname(String firstname)
    {
        this.firstname = firstname;
    }

    public String getLastname()
    {
        return lastname;
    }

    public void setLastname(String lastname)
    {
        this.lastname = lastname;
    }

    public String getAgreementVersion()
    {
        return agreementVersion;
    }

    public void setAgreementVersion(String agreementVersion)
    {
        this.agreementVersion = agreementVersion;
    }

    public boolean isSubscribeStatus()
    {
        return subscribeStatus;
    }

    public void setSubscribeStatus(boolean subscribeStatus)
    {
        this.subscribeStatus = subscribeStatus;
    }

    /**
     * Any stored value other than 0 or 1 maps to UPDATE, so 2 and an unexpected 7 both give
     * UPDATE.
     */
    public PasswordStatus getPasswordStatus()
    {
        if (passwordStatus == 0)
        {
            return PasswordStatus.NO_ACTION;
        } else if (passwordStatus == 1)
        {
            return PasswordStatus.CREATE;
        } else
        {
            return PasswordStatus.UPDATE;
        }
    }

    public void setVendors(ArrayList<String> vendors)
    {
        this.vendors = vendors;
    }

    public void setInviteYourFriendsLink(String inviteYourFriendsLink)
    {
        this.inviteYourFriendsLink = inviteYourFriendsLink;
    }

    public String getInviteYourFriendsLink()
    {
        return inviteYourFriendsLink;
    }

    /**
     * Any argument that is not NO_ACTION or CREATE, including null, stores 2 and reads back as
     * UPDATE.
     */
    public void setPasswordStatus(PasswordStatus passwordStatus)
    {
        if (passwordStatus == PasswordStatus.NO_ACTION)
        {
            this.passwordStatus = 0;
        } else if (passwordStatus == PasswordStatus.CREATE)
        {
            this.passwordStatus = 1;
        } else
        {
            this.passwordStatus = 2;
        }
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    /**
     * Truncates to whole minutes, so the stamp can lag the real time by up to 59 seconds.
     */
    public void setValidDate()
    {
        this.validDate = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis());
    }

    public String getToken()
    {
        return token;
    }

    /**
     * Only updates the field; unlike the constructor, the new token is not written to preferences.
     */
    public void setToken(String token)
    {
        this.token = token;
    }

    /**
     * True while fewer than 30 minutes have passed since the stamp: a stamp of 1000 stays valid
     * through minute 1029 and expires at minute 1030, when 1030 > 1030 is false.
     */
    public boolean isValid()
    {
        return validDate + 30 > TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis());
    }

    public void setSubscription(Subscription subscription)
    {
        this.subscription = subscription;
    }

    public Subscription getSubscription()
    {
        return subscription;
    }

    public UserStatus getUserStatus()
    {
        return userStatus;
    }

    public void setUserStatus(UserStatus userStatus)
    {
        this.userStatus = userStatus;
    }


    /**
     * Serializes the whole object with the shared Gson instance and stores the JSON text under the
     * USER key in temporary preferences.
     */
    private synchronized void saveToDisk()
    {
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveObject(
                SharedPrefKeys.USER, APIClient.getGson().toJson(this));

    }

    public String getFacebookId()
    {
        return facebookId;
    }

    /**
     * Treats both a null and an empty id as not connected.
     */
    public boolean isFacebookConnected()
    {
        return facebookId != null && !facebookId.isEmpty();
    }

    public String getPhone()
    {
        return phone;
    }

    public enum PasswordStatus implements Serializable
    {
        NO_ACTION, CREATE, UPDATE
    }

    /**
     * Each constant carries a lowercase string. setStatus replaces that string on the shared
     * constant, so the change is seen everywhere the constant is used.
     */
    public enum UserStatus implements Serializable
    {
        GUEST("guest"), MEMBER("member");

        private String status;

        UserStatus(String status)
        {
            this.status = status;
        }

        public String getStatus()
        {
            return status;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }
    }
}
