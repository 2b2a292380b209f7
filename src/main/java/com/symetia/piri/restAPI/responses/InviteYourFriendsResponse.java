/*
 * Describes the invite-friends reply as Gson maps it from JSON: the shared BasicResponse fields
 * plus a 'data' object, which Data turns into the credit and target counts, an invitation link and
 * a campaign flag.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class InviteYourFriendsResponse extends BasicResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The primitive credit, target and flag read as 0 or false when their keys are missing from
     * the JSON.
     */
    public class Data {
        @SerializedName("credit")
        @Expose
        private int credit;
        @SerializedName("target")
        @Expose
        private int target;
        @SerializedName("link")
        @Expose
        private String link;
        @SerializedName("isCampaignConsumable")
        @Expose
        private boolean isCampaignConsumable;

        public int getCredit() {
            return credit;
        }

        public int getTarget() {
            return target;
        }

        public String getLink() {
            return link;
        }

        public boolean isCampaignConsumable() {
            return isCampaignConsumable;
        }
    }
}
