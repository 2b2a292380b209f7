/*
 * Wraps a campaign reply whose data may be either one object or an array, keeping it as a raw
 * JsonElement and parsing it on demand. getData handles the object case and getDatum the array
 * case; each returns null for the other shape. Parsing goes through APIClient.getGson() on every
 * call, so each call yields new Data objects and edits made through their setters are not kept in
 * the response.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.restAPI.APIClient;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CampaignResponse extends BasicResponse {

    /**
     * Left unparsed so its shape can be checked before the target type is chosen.
     */
    @SerializedName("data")
    @Expose
    private JsonElement data;
    /**
     * Type tokens are built on first use and reused by later calls on the same response.
     */
    private Type singleType;
    private Type multiType;

    public Data getData() {
        // Any non-array element takes this branch, including a JSON null, for which Gson returns
        // null.
        if (!data.isJsonArray()) {
            if (singleType == null)
                singleType = new TypeToken<Data>() {
                }.getType();
            return APIClient.getGson().fromJson(data, singleType);
        }
        return null;
    }

    public ArrayList<Data> getDatum() {
        if (data.isJsonArray()) {
            if (multiType == null)
                multiType = new TypeToken<ArrayList<Data>>() {
                }.getType();
            return APIClient.getGson().fromJson(data, multiType);
        }
        return null;
    }


    /**
     * One campaign card; imageUrl, title and description reuse HomeResponse.Title, so each carries
     * separate tr and en values picked by locale when getText is called.
     */
    public class Data {

    @SerializedName("id")
    @Expose
    private String campaignId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("imageUrl")
    @Expose
    private HomeResponse.Title imageUrl;
    @SerializedName("title")
    @Expose
    private HomeResponse.Title title;
    @SerializedName("description")
    @Expose
    private HomeResponse.Title description;
    @SerializedName("button")
    @Expose
    private Button button;

    public HomeResponse.Title getTitle() {
        return title;
    }

    public void setTitle(HomeResponse.Title title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public HomeResponse.Title getDescription() {
        return description;
    }

    public Button getButton() {
        return button;
    }

    public HomeResponse.Title getImageUrl() {
        return imageUrl;
    }

    public String getCampaignId() {
        return campaignId;
    }

}

    /**
     * Call-to-action attached to a campaign: a link string, a localized label and the isDeepLink
     * flag sent with the link.
     */
    public class Button {

        @SerializedName("link")
        @Expose
        private String link;
        @SerializedName("text")
        @Expose
        private HomeResponse.Title text;
        @SerializedName("isDeepLink")
        @Expose
        private boolean isDeepLink;

        public HomeResponse.Title getText() {
            return text;
        }

        public String getLink() {
            return link;
        }

        public boolean isDeepLink() {
            return isDeepLink;
        }

    }
}
