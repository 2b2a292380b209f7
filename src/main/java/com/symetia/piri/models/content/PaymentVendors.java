/*
 * One purchase vendor for a piece of content: name, type, campaign type, referrer and the Android
 * price tier, all as strings.
 */
package com.symetia.piri.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentVendors implements Serializable
{

    @SerializedName("referrer")
    @Expose
    private String referrer;
    /**
     * Read from the JSON key androidPriceTier and exposed as getAndroidTierId.
     */
    @SerializedName("androidPriceTier")
    @Expose
    private String androidTierId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("campaignType")
    @Expose
    private String campaignType;

    public String getType()
    {
        return type;
    }

    public String getCampaignType()
    {
        return campaignType;
    }

    public String getReferrer()
    {
        return referrer;
    }

    public String getAndroidTierId()
    {
        return androidTierId;
    }

    public String getName()
    {
        return name;
    }
}
