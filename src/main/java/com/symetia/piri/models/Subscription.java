/*
 * Subscription read from JSON, with a numeric status and an expiry time in Unix seconds; getStatus
 * turns both into one of three states.
 */
package com.symetia.piri.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class Subscription implements Serializable {

    @Expose
    @SerializedName("subscriptionId")
    private String subscriptionId;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("expiresAt")
    private long expiresAt;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * Expiry is checked first, so status 1 with an expiresAt earlier than the current second still
     * gives EXPIRED. A status of 2 with a future expiry gives CANCELLED.
     */
    public SubscriptionStates getStatus() {
        if(status == 0 || expiresAt < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
            return SubscriptionStates.EXPIRED;
        else if(status == 1)
            return SubscriptionStates.ACTIVE;
        else // Any other status counts as cancelled
            return SubscriptionStates.CANCELLED;
    }

    public enum SubscriptionStates implements Serializable {
        EXPIRED,
        ACTIVE,
        CANCELLED
    }
}
