/*
 * One row of a search result list, tagged with a SearchType that tells which field holds its data.
 * The first constructor builds label rows (section headers and "see more" rows) from a text and a
 * count. The second builds result rows, casting an untyped payload by the type string. Only the
 * field matching the type is set; the others stay null, and totalResultCount stays 0. A "see more"
 * row also records a WhereTo naming the result category it belongs to.
 */
package com.symetia.piri.models;

import com.symetia.piri.models.content.ContentCreator;
import com.symetia.piri.models.content.SearchContent;
import com.symetia.piri.restAPI.responses.SearchResponse;

public class Search {
    private ContentCreator guide;
    private String headerText;
    private SearchType searchType;
    private SearchResponse.SearchCity city;
    private Story story;
    private SearchContent content;
    private WhereTo whereTo;
    private int totalResultCount;

    // Constructor for headers
    public Search(String contentType, String headerText, int totalResultCount) {
        // contentType must be non-null and is matched against the SearchType strings; an unknown
        // string leaves searchType null.
        if (contentType.equals(SearchType.HEADER.getType())) {
            searchType = SearchType.HEADER;
            this.headerText = headerText;
        } else if (contentType.equals(SearchType.STORY.getType())) {
            searchType = SearchType.STORY;
            this.headerText = headerText;
        } else if (contentType.equals(SearchType.CONTENT.getType())) {
            searchType = SearchType.CONTENT;
            this.headerText = headerText;
        } else if (contentType.equals(SearchType.CITY.getType())){
            searchType = SearchType.CITY;
            this.headerText = headerText;
        } else if (contentType.equals(SearchType.GUIDE.getType())){
            searchType = SearchType.GUIDE;
            this.headerText = headerText;
        } else if (contentType.equals(SearchType.SEE_MORE.getType())) {
            // The count is kept only for "see more" rows. For these, headerText is not stored; it
            // is matched against the WhereTo strings, so "city" gives WhereTo.CITY, and an
            // unmatched text leaves whereTo null.
            this.totalResultCount = totalResultCount;
            searchType = SearchType.SEE_MORE;
            if (headerText.equals(WhereTo.CONTENT.getType()))
                whereTo = WhereTo.CONTENT;
            else if (headerText.equals(WhereTo.STORY.getType()))
                whereTo = WhereTo.STORY;
            else if (headerText.equals(WhereTo.CITY.getType()))
                whereTo = WhereTo.CITY;
            else if (headerText.equals(WhereTo.GUIDE.getType()))
                whereTo = WhereTo.GUIDE;
        }
    }

    // Constructor for search results (or empty values)
    public Search(String contentType, Object result){
        // The payload must match the type or the cast throws ClassCastException: "story" with a
        // SearchContent payload fails. Header and "see more" rows ignore the payload.
        if (contentType.equals(SearchType.HEADER.getType())) {
            searchType = SearchType.HEADER;
        } else if (contentType.equals(SearchType.STORY.getType())) {
            searchType = SearchType.STORY;
            story = (Story) result;
        } else if (contentType.equals(SearchType.CONTENT.getType())) {
            searchType = SearchType.CONTENT;
            content = (SearchContent) result;
        } else if (contentType.equals(SearchType.CITY.getType())){
            searchType = SearchType.CITY;
            city = (SearchResponse.SearchCity) result;
        } else if (contentType.equals(SearchType.GUIDE.getType())){
            searchType = SearchType.GUIDE;
            guide = (ContentCreator) result;
        } else if (contentType.equals(SearchType.SEE_MORE.getType())){
            searchType = SearchType.SEE_MORE;
        } else if (contentType.equals(SearchType.EMPTY.getType())){
            // Empty rows accept either a SearchContent or a Story, checked with instanceof; any
            // other payload, including null, is ignored.
            searchType = SearchType.EMPTY;
            if (result instanceof SearchContent)
                content = (SearchContent) result;
            else if (result instanceof Story)
                story = (Story) result;
        }
    }

    public SearchType getSearchType() {
        return searchType;
    }

    public Story getStory() {
        return story;
    }

    public SearchResponse.SearchCity getCity() {
        return city;
    }

    public ContentCreator getGuide() {
        return guide;
    }

    public SearchContent getContent() {
        return content;
    }

    public String getHeaderText() {
        return headerText;
    }

    public WhereTo getWhereTo() {
        return whereTo;
    }

    public int getTotalResultCount() {
        return totalResultCount;
    }

    /**
     * These strings are the contentType values that both constructors accept.
     */
    public enum SearchType {
        HEADER("header"),
        STORY("story"),
        CONTENT("content"),
        SEE_MORE("see_more"),
        CITY("city"),
        GUIDE("guide"),
        EMPTY("empty");

        private String type;
        SearchType(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }
    }
    /**
     * Categories a "see more" row can point to, spelled the same as the matching SearchType
     * strings.
     */
    public enum WhereTo {
        STORY("story"),
        CONTENT("content"),
        CITY("city"),
        GUIDE("guide");

        private String type;
        WhereTo(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }
    }
}
