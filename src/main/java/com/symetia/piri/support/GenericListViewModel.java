/*
 * Keeps the latest search query and exposes its results as LiveData for a search result list.
 * search records the keyword, filter, fields and page, then hands them, together with the
 * searchList LiveData and an error event, to SearchRemote.search. The getters return the last
 * values passed to search: null, or a page of 0, before the first call.
 */
package com.symetia.piri.support;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.restAPI.remotes.SearchRemote;
import com.symetia.piri.restAPI.responses.SearchResponse;

import java.util.List;

public class GenericListViewModel extends ViewModel {

    private MutableLiveData<List<SearchResponse.Datum>> searchList = new MutableLiveData<>();
    private String keyword;
    private String filter;
    private String fields;
    private int page;

    public int getPage() {
        return page;
    }

    public void search(SingleLiveEvent<String> error, String keyword, String filter, String fields, int page) {
        this.page = page;
        this.keyword = keyword;
        this.fields = fields;
        this.filter = filter;
        SearchRemote.search(error, searchList, keyword, filter, fields, page);
    }

    public String getKeyword() {
        return keyword;
    }

    public String getFields() {
        return fields;
    }

    public String getFilter() {
        return filter;
    }

    public MutableLiveData<List<SearchResponse.Datum>> getSearchList() {
        return searchList;
    }
}
