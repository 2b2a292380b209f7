/*
 * Describes one piece of content as parsed by Gson: text fields, duration, location, map routes,
 * stories, tags, purchase vendors, ratings, tickets and flags such as purchased or favorited.
 * Every field maps to a JSON key through SerializedName, and some keys differ from the field
 * names. Java fields are mostly read back through plain getters; the raw accessMode number is
 * turned into the AccessMode enum. MainContent and SearchContent extend it, each adding its own
 * form of creator list.
 */
package com.symetia.piri.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.Tag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The fixed serialVersionUID keeps Java-serialized instances readable as long as it is left
 * unchanged.
 */
@SuppressWarnings("ALL")
public class Content implements Serializable
{

    private static final long serialVersionUID = -820147217758653449L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("tierId")
    @Expose
    private String tierId;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Raw number from JSON; only getAccessMode interprets it.
     */
    @SerializedName("accessMode")
    @Expose
    private int accessMode = 0;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("beforeStartYourJourney")
    @Expose
    private String beforeStartYourJourney;
    @SerializedName("duration")
    @Expose
    private double duration;
    @SerializedName("location")
    @Expose
    private ContentLocation location;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("isMapAvailable")
    @Expose
    private boolean isMapAvailable;
    @SerializedName("map")
    @Expose
    private ContentMap map;
    /**
     * The list fields start as empty lists, so when Gson builds the object through the implicit
     * no-argument constructor and the key is absent, the getter returns an empty list rather than
     * null. An explicit JSON null still overwrites the list with null.
     */
    @SerializedName("suggestions")
    @Expose
    private List<ContentSuggestion> suggestions = new ArrayList<>();
    @SerializedName("stories")
    @Expose
    private ArrayList<Story> stories = new ArrayList<>();
    @SerializedName("tags")
    @Expose
    private List<Tag> tags = new ArrayList<>();
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("isUserGenerated")
    @Expose
    private boolean isUserGenerated;
    @SerializedName("thumbnailUrl")
    @Expose
    private String thumbnailUrl;
    /**
     * Filled from the JSON key paymentVendors, not vendors.
     */
    @SerializedName("paymentVendors")
    @Expose
    private List<PaymentVendors> vendors = new ArrayList<>();
    @SerializedName("rating")
    @Expose
    private ContentRating rating;
    @SerializedName("isAdDisplayable")
    @Expose
    private boolean isAdDisplayable;
    @SerializedName("isPurchased")
    @Expose
    private boolean isPurchased;
    /**
     * The JSON key is the singular similarContent.
     */
    @SerializedName("similarContent")
    @Expose
    private List<ContentSimilarContents> similarContents = new ArrayList<>();
    @SerializedName("sizeOfFiles")
    @Expose
    private double sizeOfFiles;
    /**
     * The JSON key is isFavorited, while the getter and setter use isFavorite.
     */
    @SerializedName("isFavorited")
    @Expose
    private boolean isFavorite;
    @SerializedName("userRating")
    @Expose
    private ContentUserRating userRating;
    @SerializedName("tickets")
    @Expose
    private List<ContentTickets> tickets = new ArrayList<>();

    /**
     * Only 1 gives REMOTE_LISTEN; 0, and any other number such as 2 or -1, falls back to DEFAULT.
     */
    public Content.AccessMode getAccessMode()
    {
        if (accessMode == 1)
            return AccessMode.REMOTE_LISTEN;

        return AccessMode.DEFAULT;
    }

    /**
     * Getters here return the stored list itself, not a copy, so a caller that changes it changes
     * this object.
     */
    public List<ContentTickets> getTickets()
    {
        return tickets;
    }

    public boolean isUserGenerated()
    {
        return isUserGenerated;
    }

    /**
     * 0 : Default mode
     * 1 : RemoteListen
     */
    public enum AccessMode {
        DEFAULT, REMOTE_LISTEN
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getId()
    {
        return id;
    }

    public String getTierId()
    {
        return tierId;
    }

    public String getTitle()
    {
        return title;
    }

    public String getDescription()
    {
        return description;
    }

    public String getType()
    {
        return type;
    }

    public String getBeforeStartYourJourney()
    {
        return beforeStartYourJourney;
    }

    public double getDuration()
    {
        return duration;
    }

    public ContentLocation getLocation()
    {
        return location;
    }

    public String getLanguage()
    {
        return language;
    }

    public boolean isMapAvailable()
    {
        return isMapAvailable;
    }

    public ContentMap getMap()
    {
        return map;
    }

    public List<ContentSuggestion> getSuggestions()
    {
        return suggestions;
    }

    public ArrayList<Story> getStories()
    {
        return stories;
    }

    public List<Tag> getTags()
    {
        return tags;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public String getThumbnailUrl()
    {
        return thumbnailUrl;
    }

    public List<PaymentVendors> getVendors()
    {
        return vendors;
    }

    public ContentRating getRating()
    {
        return rating;
    }

    public List<ContentSimilarContents> getSimilarContents()
    {
        return similarContents;
    }

    public boolean isAdDisplayable()
    {
        return isAdDisplayable;
    }

    public boolean isPurchased()
    {
        return isPurchased;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTierId(String tierId) {
        this.tierId = tierId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBeforeStartYourJourney(String beforeStartYourJourney) {
        this.beforeStartYourJourney = beforeStartYourJourney;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setLocation(ContentLocation location) {
        this.location = location;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMapAvailable(boolean mapAvailable) {
        isMapAvailable = mapAvailable;
    }

    public void setSuggestions(List<ContentSuggestion> suggestions) {
        this.suggestions = suggestions;
    }

    public void setStories(ArrayList<Story> stories) {
        this.stories = stories;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setVendors(List<PaymentVendors> vendors) {
        this.vendors = vendors;
    }

    public void setRating(ContentRating rating) {
        this.rating = rating;
    }

    public void setAdDisplayable(boolean adDisplayable) {
        isAdDisplayable = adDisplayable;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public void setSimilarContents(List<ContentSimilarContents> similarContents) {
        this.similarContents = similarContents;
    }

    public double getSizeOfFiles()
    {
        return sizeOfFiles;
    }

    public boolean isFavorite()
    {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public ContentUserRating getUserRating()
    {
        return userRating;
    }
}
