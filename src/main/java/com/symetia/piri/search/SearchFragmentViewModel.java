/*
 * Holds the search screen's state and starts the remote searches: the typed query, the result
 * list, error messages and "see more" requests. Text-change callbacks debounce typing: each change
 * of three or more characters restarts a one-second timer, and the timer task clears the list,
 * runs the search and logs a keyword event. Results and errors are written by the search remote
 * into the LiveData passed to it. setActivityViewModel must be called before searchWithField or
 * the city navigation methods, which use the shared activity view model.
 */
package com.symetia.piri.search;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.cities.CityDetailFragment;
import com.symetia.piri.cities.CityListFragment;
import com.symetia.piri.restAPI.remotes.SearchRemote;
import com.symetia.piri.restAPI.responses.SearchResponse;
import com.symetia.piri.support.ActivityViewModelBinder;
import com.symetia.piri.support.SingleLiveEvent;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class SearchFragmentViewModel extends ViewModel implements ActivityViewModelBinder {

    private MainActivityViewModel activityViewModel;
    private MutableLiveData<List<SearchResponse.Datum>> searchList = new MutableLiveData<>();
    /**
     * True while a scheduled search is still valid; a later text change sets it false, so a
     * pending task that sees false does nothing.
     */
    private AtomicBoolean mutex = new AtomicBoolean(false);

    private MutableLiveData<String> query = new MutableLiveData<>();
    private String fields;
    private SingleLiveEvent<Bundle> seeMore = new SingleLiveEvent<>();
    private SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
    /**
     * Replaced on each qualifying keystroke, so at most one pending search task is tied to the
     * current timer.
     */
    private Timer timer;
    /**
     * Length of the query before the latest edit, compared with the new length by the timer task.
     */
    private int previousQueryLength = 0;

    /**
     * Starts the query as an empty string, so observers see the empty-query state first.
     */
    public SearchFragmentViewModel() {
        query.setValue("");
    }

    @Override
    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
    }

    public MutableLiveData<String> getQuery() {
        return query;
    }

    /**
     * Resetting the length too keeps the next edit from being compared with a stale value.
     */
    public void clearQuery() {
        previousQueryLength = 0;
        query.setValue("");
    }

    public SingleLiveEvent<Bundle> getSeeMore() {
        return seeMore;
    }

    public MutableLiveData<List<SearchResponse.Datum>> getSearchList() {
        return searchList;
    }


    public SingleLiveEvent<String> getErrorMessage() {
        return errorMessage;
    }


    public void beforeTextChanged(CharSequence s) {
        previousQueryLength = s.toString().length();
    }

    /**
     * Queries of two characters or fewer return after clearing the flag. This voids any search
     * already scheduled, without scheduling a new one.
     */
    public void onTextChanged(CharSequence s) {
        query.setValue(s.toString());
        mutex.set(false);
        if (s.toString().length() <= 2) {
            return;
        }
        // Since the flag was just cleared, this branch runs for every query over two characters.
        // Cancelling the old timer discards its pending task, so only the last keystroke within
        // one second triggers a search.
        if (!mutex.getAndSet(true)) {
            if (timer == null) {
                timer = new Timer();
            } else {
                timer.cancel();
                timer = null;
                timer = new Timer();
            }
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer's background thread, which is why the list is updated with
                    // postValue rather than setValue.
                    if (mutex.get()) {
                        if (previousQueryLength > query.getValue().length() && query.getValue().length() < 3) {
                            searchList.postValue(null);
                        } else {
                            // Posting null first makes the fragment keep its typing panel while
                            // the new search is in flight.
                            searchList.postValue(null);
                            search(query.getValue());
                            // A length jump of more than one character logs a popular-search
                            // click; for example, going from 3 to 7 characters gives a difference
                            // of 4. Single-character edits log a keyword search.
                            if (Math.abs(previousQueryLength - query.getValue().length()) > 1) {
                                HashMap<String, String> attr = new HashMap<>();
                                attr.put("keyword", query.getValue());
                                EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.CLICK_POPULAR_SEARCH, attr);

                            } else {
                                HashMap<String, String> attr = new HashMap<>();
                                attr.put("keyword", query.getValue());
                                EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.SEARCH_KEYWORD, attr);
                            }
                            mutex.set(false);
                        }
                    }
                }
            }, 1000);

        }
    }

    /**
     * Plain search: page 0, no filter or fields. Errors go to this view model's error message.
     */
    public void search(String query) {
        SearchRemote.search(errorMessage, searchList, query, null, null, 0);
    }

    /**
     * Errors from a filtered, paged search go directly to the activity's popup message.
     */
    public void searchWithField(String query, String fields, String filter, int page) {
        SearchRemote.search(activityViewModel.getPopupErrorMessage(), searchList, query, filter, fields, page);
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public void openAllCities() {
        activityViewModel.getReplaceCurrentFragment().setValue(new CityListFragment());
    }

    public void openCityDetail(String itemId) {
        activityViewModel.getReplaceCurrentFragment().setValue(CityDetailFragment.newInstance(itemId));
    }

    /**
     * Cancelling the timer stops a pending search from running after the view model is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (timer != null) {
            timer.cancel();
        }
    }

}
