package com.symetia.piri;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.work.impl.WorkManagerImpl;

/**
 * The application Robolectric starts in place of PiriApp (it picks Test + the manifest's
 * application name). Android installs the manifest's content providers (WorkManager's, Facebook's,
 * androidx-startup's, Picasso's) before Application.onCreate; Robolectric installs none, so this
 * does that first, then runs PiriApp.onCreate unchanged.
 */
public class TestPiriApp extends PiriApp {

    @Override
    public void onCreate() {
        // A new application is made for each test in the same class loader: WorkManager's singleton goes first.
        WorkManagerImpl.setDelegate(null);
        try {
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
