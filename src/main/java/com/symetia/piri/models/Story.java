/*
 * One story as read from JSON by Gson: ids, titles, type strings, free-listen and user-generated
 * flags, a duration in seconds, two kinds of location and a media list. getDoubleDuration returns
 * the raw number, while getDuration formats it as minutes and zero-padded seconds for display.
 */
package com.symetia.piri.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.content.ContentLocation;
import com.symetia.piri.models.content.ContentMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Story implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("contentId")
    private String contentId;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("contentType")
    private String contentType;

    @Expose
    @SerializedName("isRemoteListenFree")
    private boolean isRemoteListenFree;

    @Expose
    @SerializedName("contentTierId")
    private String contentTierId;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("contentTitle")
    private String contentTitle;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    /**
     * Seconds, as getDuration shows by dividing it by 60.
     */
    @Expose
    @SerializedName("duration")
    private double duration;

    @Expose
    @SerializedName("location")
    private StoryLocation storyLocation;

    @Expose
    @SerializedName("contentLocation")
    private ContentLocation contentLocation;

    @Expose
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    /**
     * Starts as an empty list, so when the key is absent from the JSON getMedia returns an empty
     * list rather than null.
     */
    @Expose
    @SerializedName("media")
    private List<ContentMedia> media = new ArrayList<>();

    @Expose
    @SerializedName("isUserGenerated")
    private boolean isUserGenerated;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContentType() {
        return contentType;
    }

    public boolean isRemoteListenFree() {
        return isRemoteListenFree;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public double getDoubleDuration() {
        return duration;
    }

    /**
     * The cast binds to totalSec before the division, so fractions are dropped first: 125.7
     * becomes 125, giving min 2 and sec 5.
     */
    public String getDuration() {
        double totalSec = duration;
        int min = (int) totalSec/60;
        int sec = (int) totalSec%60;
        // Only seconds are padded: 125 gives "2:05" and 605 gives "10:05"; minutes are never
        // padded and are not capped at 60.
        String secStr = sec < 10? "0" + sec: "" + sec;
        // Uses the device locale, so digits follow that locale's number formatting.
        return String.format(Locale.getDefault(),"%d:%s", min, secStr);
    }

    public List<ContentMedia> getMedia() {
        return media;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public StoryLocation getStoryLocation() {
        return storyLocation;
    }

    public ContentLocation getContentLocation() {
        return contentLocation;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentTierId() {
        return contentTierId;
    }

    public boolean isUserGenerated() {
        return isUserGenerated;
    }
}
