/*
 * Netmera SDK event with four string payload values, a category ID, a category name, a source and
 * a tier ID. Each is set by its own setter and stays null until then.
 */
package com.symetia.piri.support.events.netmera;

import com.google.gson.annotations.SerializedName;
import com.netmera.NetmeraEvent;

/**
 * Netmera - İçerik Seçimi
 */
public class NetmeraSelectContent extends NetmeraEvent {
    private static final String EVENT_CODE = "cwa";

    /**
     * The keys differ from most events here: the category ID is under ef and the name under ee.
     */
    @SerializedName("ef")
    private String categoryId;

    @SerializedName("ee")
    private String categoryName;

    /**
     * The source takes the key ea, and the tier ID moves to eb, so ea does not hold a tier ID in
     * this event.
     */
    @SerializedName("ea")
    private String source;

    /**
     * ID of Tier
     */
    @SerializedName("eb")
    private String tierId;

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTierId(String tierId) {
        this.tierId = tierId;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
