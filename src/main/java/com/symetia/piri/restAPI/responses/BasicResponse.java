/*
 * Shared base for these responses: reads the numeric status field and counts only 1 as success.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicResponse {
    @SerializedName("status")
    @Expose
    private int status;

    public boolean isSuccessful() {
        return status == 1;
    }
}
