/*
 * Backs the downloads, purchases and favorites discover screens, one of which is chosen in setup
 * by the fragment class name. setup sets the title and empty-message resources and fills
 * contentList, either from locally saved content or through ContentRemote, which also receives
 * flipperNumber. flipperNumber holds one action state per row and is shared with the adapter,
 * which reads and rewrites it by position. setActivityViewModel must be called before setup and
 * before startDownload, because both use activityViewModel.
 */
package com.symetia.piri.discover;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.remotes.ContentRemote;
import com.symetia.piri.support.ActivityViewModelBinder;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class DiscoverGenericViewModel extends AndroidViewModel implements ActivityViewModelBinder {

    /**
     * Observed by the screen; each emitted list becomes the adapter's results.
     */
    private MutableLiveData<ArrayList<MainContent>> contentList = new MutableLiveData<>();
    private MutableLiveData<Integer> topTitle = new MutableLiveData<>();
    private MutableLiveData<Integer> messageTitle = new MutableLiveData<>();
    private MutableLiveData<Integer> messageSubtitle = new MutableLiveData<>();
    /**
     * One action state per row, in the same order as contentList. It is filled here or by
     * ContentRemote and changed by the adapter and by startDownload.
     */
    private ArrayList<Integer> flipperNumber = new ArrayList<>();

    // Events
    private SingleLiveEvent<Integer> askForPermission = new SingleLiveEvent<>();
    /**
     * Both carry the tapped row position to the screen for a confirmation step, delivered once per
     * event.
     */
    private SingleLiveEvent<Integer> confirmDelete = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> confirmDeleteFavorite = new SingleLiveEvent<>();

    private String className;
    private MainActivityViewModel activityViewModel;

    public DiscoverGenericViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
    }

    /**
     * A class name matching none of the three screens leaves every field unset and loads nothing.
     */
    void setup(String className) {
        this.className = className;

        if (className.equals(DiscoverDownloadedFragment.class.getName())) {
            topTitle.setValue(R.string.my_downloads);
            messageTitle.setValue(R.string.no_downloaded_tours);
            messageSubtitle.setValue(R.string.download_and_enjoy);
            setDownloaded();
        } else if (className.equals(DiscoverPurchasedFragment.class.getName())) {
            topTitle.setValue(R.string.my_purchases);
            messageTitle.setValue(R.string.no_purchased_tours);
            messageSubtitle.setValue(R.string.purchase_and_enjoy);
            ContentRemote.getPurchasedContents(
                    contentList,
                    flipperNumber,
                    SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID),
                    activityViewModel.getDownloadManagerMutex().get() ? activityViewModel.getDownloadRequested().getValue() : null);
        } else if (className.equals(DiscoverFavoritesFragment.class.getName())) {
            topTitle.setValue(R.string.my_favorites);
            messageTitle.setValue(R.string.no_favorite_tours);
            messageSubtitle.setValue(R.string.favorite_and_enjoy);
            ContentRemote.getFavoriteList(contentList, flipperNumber);
        }
    }

    private void setDownloaded() {
        Gson gson = APIClient.getGson();

        // Get downloaded contentIds
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        // The saved value is a JSON map keyed by content id, and only its keys are used. A null
        // map from Gson is handled like an empty one.
        HashMap<String, String> contents = gson.fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.DOWNLOADED_CONTENTS), type);

        if (contents != null && !contents.isEmpty()) {
            // Load every existing contentJson file located in downloaded contents
            ArrayList<MainContent> temp = new ArrayList<>();
            for (String key : contents.keySet()) {
                // Ids whose content JSON cannot be loaded are skipped, so the list can be shorter
                // than the map.
                MainContent content = (MainContent) Helpers.getContentJsonExists(key);
                if (content != null) temp.add(content);
            }

            contentList.setValue(temp);
            // Every downloaded row starts in state 3, the delete action. The entry count follows
            // the loaded list, not the map: for example, three saved ids with two files found add
            // two entries of 3.
            flipperNumber.addAll(Collections.nCopies(contentList.getValue().size(), 3));
        } else {
            // An empty list still gets posted, so the adapter shows its placeholder row.
            contentList.setValue(new ArrayList<>());
        }
    }

    public MutableLiveData<ArrayList<MainContent>> getContentList() {
        return contentList;
    }

    public MutableLiveData<Integer> getMessageSubtitle() {
        return messageSubtitle;
    }

    public MutableLiveData<Integer> getMessageTitle() {
        return messageTitle;
    }

    public MutableLiveData<Integer> getTopTitle() {
        return topTitle;
    }

    public ArrayList<Integer> getFlipperNumber() {
        return flipperNumber;
    }

    /**
     * Fetches the full content for the id. On success it records it as the requested download and
     * posts the row position to askForPermission, so the screen can ask for storage permission
     * before the download. On failure the row goes back to state 1, is redrawn and an error popup
     * is shown.
     */
    public void startDownload(String id, DiscoverGenericAdapter adapter, int position, View v) {
        ContentRemote.getContentDetail(new SingleObserver<MainContent>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(MainContent content) {
                activityViewModel.getDownloadRequested().setValue(content);
                askForPermission.setValue(position);
            }

            @Override
            public void onError(Throwable e) {
                flipperNumber.set(position, 1);
                adapter.notifyItemChanged(position);
                activityViewModel.getPopupErrorMessage().setValue(v.getContext().getString(R.string.error));
            }
        }, id);
    }

    public String getClassName() {
        return className;
    }

    public SingleLiveEvent<Integer> getAskForPermission() {
        return askForPermission;
    }

    public SingleLiveEvent<Integer> getConfirmDelete() {
        return confirmDelete;
    }

    public SingleLiveEvent<Integer> getConfirmDeleteFavorite() {
        return confirmDeleteFavorite;
    }
}
