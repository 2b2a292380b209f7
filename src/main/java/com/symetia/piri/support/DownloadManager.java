/*
 * Downloads every media file of one MainContent into a folder named by its tier id, one file at a
 * time, as a bound foreground service. A caller binds, calls getInstance on the binder to pass in
 * the requested content and the shared mutex from the view model, and then calls download().
 * download gathers the URLs and picks a folder with enough space, and downloadFiles skips files
 * already on disk before chaining the remaining requests through a BehaviorSubject, where each
 * request's success or failure pushes the next URL. responseCounter counts skipped, written and
 * failed files against totalDownloadAmount. When they match, executeIfExistsOrDownloaded either
 * starts another pass (at most 3 extra) or saves the content, records its folder in preferences,
 * releases the mutex and posts updateActivity.
 */
package com.symetia.piri.support;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;

import com.crashlytics.android.Crashlytics;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.content.ContentCreator;
import com.symetia.piri.models.content.ContentMedia;
import com.symetia.piri.models.content.ContentSimilarContents;
import com.symetia.piri.models.content.ContentSuggestion;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.APIClient;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

public class DownloadManager extends LifecycleService {

    /**
     * Set true for the whole run; getInstance replaces it with the view model's own flag, so the
     * activity side sees the same busy state.
     */
    public AtomicBoolean mutex = new AtomicBoolean(false);
    private MainContent content;
    /**
     * The skip loop in downloadFiles removes URLs whose files already exist, so urlIndex indexes
     * this shortened list, not the full one.
     */
    private List<String> downloadingContentList = new ArrayList<>();
    /**
     * Cleared at the start of each downloadFiles pass; a non-empty list at the end of a pass is
     * what triggers a retry or the try-again message.
     */
    private List<String> failedContentList = new ArrayList<>();
    /**
     * Chosen by createFile; doesFileExist, generateFileName callers and doOnFailure all resolve
     * file names against it.
     */
    private File folderName;
    /**
     * Counts URLs accounted for in the current pass, whether skipped, written or failed;
     * notificationUI resets it to 0.
     */
    private int responseCounter = 0;
    /**
     * Measured after null and empty URLs are removed but before existing files are skipped, e.g.
     * 10 URLs with 4 already on disk leave the counter at 4 when the first request starts.
     */
    private int totalDownloadAmount = 0;
    private final IBinder downloadBinder = new DownloadManagerBinder();
    private MainActivityViewModel activityViewModel;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Keeps a run from posting the disk-space error or a write IOException more than once.
     */
    private boolean isErrorShown = false;
    private SingleLiveEvent<Boolean> updateActivity = new SingleLiveEvent<>();
    /**
     * Replaced for each pass and nulled in onDestroy and onTaskRemoved; callbacks compare it with
     * the subject they started under and stop chaining if it changed.
     */
    private BehaviorSubject<String> downloaderSubject;
    /**
     * Number of extra passes made for failed files; capped at 3 and reset to 0 when a run is
     * recorded.
     */
    private int retryCount = 0;
    private boolean isErrorOccured = false;

    /**
     * Binder which hooks the service up with mainactivityviewmodel
     */
    public class DownloadManagerBinder extends Binder {
        /**
         * Must run before download(), since content and activityViewModel are only set here; the
         * content is read at this call, so a new request needs another getInstance.
         */
        public DownloadManager getInstance(MainActivityViewModel viewModel) {
            content = viewModel.getDownloadRequested().getValue();
            activityViewModel = viewModel;
            mutex = viewModel.getDownloadManagerMutex();
            return DownloadManager.this;
        }
    }

    public SingleLiveEvent<Boolean> getUpdateActivity() {
        return updateActivity;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The system won't restart the service after killing it, so an interrupted run is not
        // resumed on its own.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the progress notification with the same id 100 used by startForeground, and
        // nulling the subject makes in-flight callbacks stop requesting further URLs.
        stopForeground(true);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(100);
        downloaderSubject = null;
    }

    /**
     * add binder class to result
     * @param intent intent which connects to service
     * @return binder which gives access to this service
     */
    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return downloadBinder;
    }

    /**
     * starts downloading files via Rx
     */
    public synchronized void download() {
        isErrorShown = false;
        mutex.set(true);
        // download() is also called for retries, so the list is rebuilt from the content each time
        // and files written in earlier passes are then skipped.
        downloadingContentList.clear();

        // The cover image and thumbnail go first, so they are requested before the creator, story
        // and media files.
        downloadingContentList.add(0, content.getImageUrl());
        downloadingContentList.add(1, content.getThumbnailUrl());
        for (ContentCreator creator : content.getCreatorList()) {
            downloadingContentList.add(creator.getImageUrl());
        }
        for (Story s : content.getStories()) {
            downloadingContentList.add(s.getUrl());
            downloadingContentList.add(s.getThumbnailUrl());
            for (ContentMedia c : s.getMedia()) {
                downloadingContentList.add(c.getUrl());
            }
        }

        if (content.getSuggestions() != null && !content.getSuggestions().isEmpty()) {
            for (ContentSuggestion suggestion : content.getSuggestions()) {
                downloadingContentList.add(suggestion.getImageUrl());
            }
        }

        if (content.getSimilarContents() != null && !content.getSimilarContents().isEmpty()) {
            for (ContentSimilarContents contentsSimilar : content.getSimilarContents()) {
                downloadingContentList.add(contentsSimilar.getThumbnailUrl());
            }
        }

        // Removes every null, then every empty string, so totalDownloadAmount counts only real
        // URLs; duplicates stay and are counted once per occurrence.
        downloadingContentList.removeAll(Collections.singleton(null));
        downloadingContentList.removeAll(Collections.singleton(""));

        // On false no folder is set and nothing is downloaded; the mutex is released and a single
        // not-enough-disk message goes to the view model.
        if (createFile(content.getSizeOfFiles(), content.getTierId())) {
            // Set before notificationUI and downloadFiles, because progress percentages and the
            // end-of-run check both divide by it.
            totalDownloadAmount = downloadingContentList.size();
            notificationUI();
            downloadFiles(downloadingContentList);
        } else {
            if (!isErrorShown) {
                isErrorShown = true;
                mutex.set(false);
                activityViewModel.getPopupErrorMessage().postValue(getString(R.string.not_enough_disk));
            }
        }
    }

    /**
     * create download progress notification, with its channel on OS 8 and above
     */
    private void notificationUI() {
        // Reset here because each pass, including a retry, starts counting from zero.
        responseCounter = 0;
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "piriDownloadNotifications");
        notificationBuilder.setOngoing(true);
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
        notificationBuilder.setContentTitle(content.getTitle() + " " + getApplicationContext().getString(R.string.downloading));

        // failedContentList still holds the previous pass's failures at this point (it is cleared
        // later in downloadFiles), so a retry pass opens at 99% rather than 0%.
        if (failedContentList.size() > 0) {
            notificationBuilder.setContentText(DecimalFormat.getPercentInstance().format(0.99));
            notificationBuilder.setProgress(100, 99, false);
        } else {
            notificationBuilder.setContentText(DecimalFormat.getPercentInstance().format(0));
            notificationBuilder.setProgress(100, 0, false);
        }

        // Notification channels are required from Android 8; the channel is created once and
        // reused on later runs.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel("piriDownloadNotifications") == null) {
                NotificationChannel notificationChannel = new NotificationChannel("piriDownloadNotifications", "Piri Download Notifications", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // Id 100 is shared with the progress updates in executeIfExistsOrDownloaded and the cancel
        // in onDestroy and onTaskRemoved.
        startForeground(100, notificationBuilder.build());
    }

    /**
     * get name of file
     *
     * @param url url of file
     * @return returns file name based on url
     */
    private String generateFileName(String url) {
        // Keeps the last path segment without its query, e.g. "a/b/img.jpg?x=1" gives "img.jpg";
        // files with the same name under different paths map to the same file.
        String[] segments = url.split("/");
        String fileName;
        if (segments[segments.length - 1].contains("?")) {
            fileName = segments[segments.length - 1].split("\\?")[0];
        } else {
            fileName = segments[segments.length - 1];
        }
        return fileName;
    }

    /**
     * Position in the remaining list of the URL being downloaded; only the download callbacks
     * advance it.
     */
    int urlIndex = 0;

    /**
     * This method skips media files which already exist and downloads the rest one after another
     */
    private synchronized void downloadFiles(final List<String> elements) {
        // Uses the same name rule as generateFileName; each file already present counts as done
        // through executeIfExistsOrDownloaded and is removed from the list.
        ListIterator<String> iterator = elements.listIterator();
        failedContentList.clear();

        while (iterator.hasNext()) {
            String item = iterator.next();
            String[] segments = item.split("/");
            if (segments[segments.length - 1].contains("?")) {
                if (doesFileExist(segments[segments.length - 1].split("\\?")[0])) {
                    executeIfExistsOrDownloaded();
                    iterator.remove();
                }
            } else {
                if (doesFileExist(segments[segments.length - 1])) {
                    executeIfExistsOrDownloaded();
                    iterator.remove();
                }
            }
        }

        // A fresh subject per pass lets callbacks from an older pass detect that they are stale.
        urlIndex = 0;

        downloaderSubject = BehaviorSubject.create();

        downloaderSubject.subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String url) {
                // The next URL is only pushed from a finished request's callback, so at most one
                // download is in flight per pass.
                APIClient.getDownloadServices()
                        .downloadFileWithDynamicUrlAsync(url)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMapCompletable(response -> {
                            // A missing body or a contentLength of 0 or less, including an unknown
                            // length, is treated as a failed download.
                            if (response.isSuccessful() && response.body() != null && response.body().contentLength() > 0) {
                                return writeResponseToDisk(response.body(), new File(folderName, generateFileName(url)));
                            }
                            return Completable.error(new RuntimeException(response.raw().toString()));
                        })
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onComplete() {
                                // Captured before executeIfExistsOrDownloaded, because that call
                                // can start a retry through download(), which creates a new
                                // subject; in that case this pass stops here.
                                BehaviorSubject<String> currentSubject = downloaderSubject;
                                executeIfExistsOrDownloaded();

                                if (downloaderSubject != null && downloaderSubject == currentSubject) {
                                    // Pushes the next URL, or completes the subject once the last
                                    // one has been handled.
                                    if (urlIndex + 1 < elements.size()) {
                                        downloaderSubject.onNext(elements.get(++urlIndex));
                                    } else {
                                        downloaderSubject.onComplete();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable ex) {
                                BehaviorSubject<String> currentSubject = downloaderSubject;
                                // Deletes any partial file and counts the failure, which may end
                                // or retry the run.
                                doOnFailure(url);

                                if (downloaderSubject != null && downloaderSubject == currentSubject) {
                                    if (urlIndex + 1 < elements.size()) {
                                        downloaderSubject.onNext(elements.get(++urlIndex));
                                    } else {
                                        downloaderSubject.onComplete();
                                    }
                                }

                                Crashlytics.logException(ex);
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                // Logs the error and, when failures were recorded, ends the run the same way
                // onComplete does.
                Crashlytics.logException(e);

                if (failedContentList != null && failedContentList.size() > 0) {
                    activityViewModel.getPopupErrorMessage().postValue(getString(R.string.try_again_download));
                    stopForeground(true);
                    mutex.set(false);
                    isErrorShown = false;
                    updateActivity.postValue(true);
                }
            }

            @Override
            public void onComplete() {
                // Reached after the last URL's callback when it didn't replace the subject; with
                // any failures in this pass it shows the try-again message and releases the mutex.
                if (failedContentList != null && failedContentList.size() > 0) {
                    activityViewModel.getPopupErrorMessage().postValue(getString(R.string.try_again_download));
                    stopForeground(true);
                    mutex.set(false);
                    isErrorShown = false;
                    updateActivity.postValue(true);
                }
            }
        });

        if (!elements.isEmpty()) {
            // If every file already existed the list is empty and nothing is requested; the skip
            // loop has then already brought the counter to the total.
            downloaderSubject.onNext(elements.get(urlIndex));
        }
    }

    /**
     * write downloaded file to disk
     *
     * @param body response from api client
     * @param path where file should be placed
     * @return Completable which completes when the file is written with the expected size
     */
    private Completable writeResponseToDisk(ResponseBody body, File path) {
        // Copies the body in 40 KB chunks and compares the bytes written with contentLength; e.g.
        // a declared 100000 bytes with the stream ending at 80000 deletes the file and signals an
        // error.
        Completable completable = Completable.create(e -> {
            try {
                InputStream inputStream = null;
                OutputStream outputStream = null;
                long fileSize = body.contentLength();

                try {
                    byte[] fileReader = new byte[40 * 1024];

                    int fileSizeDownloaded = 0;
                    inputStream = body.byteStream();
                    outputStream = new FileOutputStream(path);

                    while (true) {
                        int read = inputStream.read(fileReader);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(fileReader, 0, read);
                        fileSizeDownloaded += read;
                    }

                    // Flush and completion happen only when the byte count matches exactly.
                    if (fileSize == fileSizeDownloaded) {
                        outputStream.flush();
                        e.onComplete();
                    } else {
                        path.delete();
                        e.onError(new RuntimeException("File size isn't correct"));
                    }
                } catch (Exception ex) {
                    path.delete();
                    Crashlytics.logException(ex);
                    e.onError(ex);
                } finally {
                    // A failure while closing the input deletes the file and is logged.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception err) {
                            path.delete();
                            Crashlytics.logException(err);
                        }
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            } catch (Exception ex) {
                Crashlytics.logException(ex);

                if (ex instanceof IOException) {
                    if (!isErrorShown) {
                        isErrorShown = true;
                        path.delete();
                        e.onError(ex);
                    }
                }
            }
        });

        // The copy runs on the io scheduler and its result is delivered on the main thread, where
        // the per-URL callbacks then run.
        return completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This method runs whenever a download fails. If number of failed download count is same as number of downloads that has been requested, stops the download.
     *
     * @param url retrieve url for status checking
     */
    private void doOnFailure(String url) {
        // Removing the partial file keeps the next pass's skip loop from treating it as finished.
        new File(folderName, generateFileName(url)).delete();
        isErrorOccured = true;

        if (failedContentList == null) {
            failedContentList = new ArrayList<>();
        }
        // Each URL is counted once, even if it is reported more than once. responseCounter also
        // includes successful and skipped files, so the end-of-run handling runs here when this
        // failure is the last file accounted for. When every file failed, the run only stops.
        if (!failedContentList.contains(url)) {
            failedContentList.add(url);
            // Example: with 5 URLs, a second failure gives size 2 below 5, so it counts as
            // progress and can still finish or retry the run.
            if (failedContentList.size() < totalDownloadAmount) {
                executeIfExistsOrDownloaded();
            } else {
                // Example: with 3 URLs all failing, the first two advance the counter through
                // executeIfExistsOrDownloaded and the third only increments it to 3, so no retry
                // starts and the content isn't recorded.
                responseCounter++;
            }

            // Ends the run without saving the content or its folder.
            if (responseCounter == totalDownloadAmount) {
                stopForeground(true);
                mutex.set(false);
                isErrorShown = false;
                updateActivity.postValue(true);
            }
        }
    }

    /**
     * This method run when media have been downloaded or exists
     */
    private void executeIfExistsOrDownloaded() {
        // Example: 3 of 8 files gives a bar at 3 * 100 / 8 = 37 by integer division, while the
        // text shows the rounded percent of 0.375.
        responseCounter++;
        notificationBuilder.setContentText(DecimalFormat.getPercentInstance().format(((double) responseCounter / totalDownloadAmount)));
        notificationBuilder.setProgress(100, responseCounter * 100 / totalDownloadAmount, false);

        notificationManager.notify(100, notificationBuilder.build());

        if (responseCounter == totalDownloadAmount) {
            // Up to 3 extra passes; download() rebuilds the list, so only files still missing are
            // fetched again.
            if (failedContentList.size() > 0 && (retryCount < 3)) {
                retryCount++;
                download();
            } else {
                // Also reached with failures left after the third retry; the content is saved as
                // "<tierId>_content.json" and the tier id is mapped to the folder path in a JSON
                // map in preferences.
                SerializableManager.saveSerializable(content, content.getTierId() + "_content.json");
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                HashMap<String, String> downloadedContents =
                        APIClient.getGson()
                                .fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY)
                                        .loadString(SharedPrefKeys.DOWNLOADED_CONTENTS), type);
                // Null when no map has been stored yet.
                if (downloadedContents == null) downloadedContents = new HashMap<>();
                downloadedContents.put(content.getTierId(), folderName.getAbsolutePath());
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.DOWNLOADED_CONTENTS, APIClient.getGson().toJson(downloadedContents));
                retryCount = 0;
                mutex.set(false);
                stopForeground(true);
                updateActivity.postValue(true);
            }
        }
    }

    /**
     * This method calculate file size and calculates disk space. If user has enough space to download, create folder. If external space also so, use it.
     *
     * @param sizeOfFiles filesize that come from content object
     * @param slug tierid of content
     * @return return false if there is not enough space on disk.
     */
    private boolean createFile(double sizeOfFiles, String slug) {
        // Both the content size and the free space are divided by 1024 * 1024, so they are
        // compared in the same units, e.g. 52428800 becomes 50.0.
        double fileSizeInMb = sizeOfFiles / (1024 * 1024);

        // Internal app storage is preferred; the external downloads directory is used only when it
        // is mounted and has enough room.
        if ((Helpers.getAvailableInternalMemorySize() / (1024 * 1024)) > fileSizeInMb) {
            folderName = new File(getApplicationContext().getFilesDir(), slug);
        } else if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) &&
                (Helpers.getAvailableExternalMemorySize() / (1024 * 1024) > fileSizeInMb)) {
            folderName = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), slug);
        } else {
            return false;
        }

        // Creates the tier folder with any missing parents.
        if (!folderName.exists()) {
            folderName.mkdirs();
        }

        return true;
    }

    /**
     * This method checks if file has been downloaded before
     *
     * @param url name of file to check
     * @return return true if file exists in the download folder
     */
    private boolean doesFileExist(String url) {
        // Takes a file name, not a URL, and matches it exactly; a missing or empty folder gives
        // false.
        boolean doesExist = false;
        if (folderName.listFiles() != null && folderName.listFiles().length > 0) {
            for (File f : folderName.listFiles()) {
                if (f.getName().equals(url)) {
                    doesExist = true;
                }
            }
        }
        return doesExist;
    }

    /**
     * condition in case of user remove the app from the side
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Same cleanup as onDestroy when the app's task is removed from recents.
        stopForeground(true);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(100);
        downloaderSubject = null;
    }
}
