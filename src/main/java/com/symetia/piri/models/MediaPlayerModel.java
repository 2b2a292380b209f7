/*
 * Holds what the player needs about one piece of content: its stories, type strings, player mode,
 * purchase and ad flags, title, map, image, rating and a selection number. Every value comes from
 * the constructor; most have setters, but the identifier, tier id and image URL are fixed once
 * built. isDemo is derived once from the identifier and has no setter.
 */
package com.symetia.piri.models;

import com.symetia.piri.models.content.ContentMap;
import com.symetia.piri.models.content.ContentUserRating;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayerModel {
    private String contentId;
    private String identifier;
    /**
     * Stored by reference, so changes made to the passed list later are visible through
     * getStories.
     */
    private List<Story> stories;
    private String type;
    /**
     * Which of the three player modes this content opens in.
     */
    private MediaPlayerType mediaPlayerType;
    private boolean isPurchased;
    private boolean isAdAvailable;
    private boolean isDemo;
    private String title;
    private ContentMap contentMap;
    private String contentTierId;
    private String contentImageUrl;
    private int selection;
    private ContentUserRating userRating;

    /**
     * identifier must not be null, because the constructor calls contains on it.
     */
    public MediaPlayerModel(String identifier, String contentId, String contentTierId,
                            ArrayList<Story> stories, String type, MediaPlayerType mediaPlayerType,
                            boolean isPurchased, boolean isAdAvailable, String title,
                            String contentImageUrl, ContentMap contentMap, int selection, ContentUserRating userRating) {
        this.identifier = identifier;
        this.contentId = contentId;
        this.contentTierId = contentTierId;
        this.stories = stories;
        this.type = type;
        this.mediaPlayerType = mediaPlayerType;
        this.isPurchased = isPurchased;
        this.isAdAvailable = isAdAvailable;
        this.title = title;
        this.contentImageUrl = contentImageUrl;
        this.contentMap = contentMap;
        this.selection = selection;
        // Any identifier containing "_demo" anywhere counts: "abc_demo" and "x_demo_2" both set
        // the flag, while other identifiers leave it false.
        if (identifier.contains("_demo"))
            this.isDemo = true;
        this.userRating = userRating;
    }

    public boolean isDemo() {
        return isDemo;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getContentId() {
        return contentId;
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public List<Story> getStories() {
        return stories;
    }

    public void setStories(List<Story> stories) {
        this.stories = stories;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public boolean isAdAvailable() {
        return isAdAvailable;
    }

    public void setAdAvailable(boolean adAvailable) {
        isAdAvailable = adAvailable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ContentMap getContentMap() {
        return contentMap;
    }

    public void setContentMap(ContentMap contentMap) {
        this.contentMap = contentMap;
    }

    public void setMediaPlayerType(MediaPlayerType mediaPlayerType) {
        this.mediaPlayerType = mediaPlayerType;
    }

    public String getContentTierId() {
        return contentTierId;
    }

    public String getContentImageUrl() {
        return contentImageUrl;
    }

    public MediaPlayerType getMediaPlayerType() {
        return mediaPlayerType;
    }

    public ContentUserRating getUserRating() {
        return userRating;
    }

    public void setUserRating(ContentUserRating userRating) {
        this.userRating = userRating;
    }

    /**
     * The modes a player can be opened in, kept in mediaPlayerType.
     */
    public enum MediaPlayerType {
        EXPERIENCE, LISTENING, HOME
    }
}
