package com.symetia.piri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import apistub.ApiStubServer;

/**
 * The application Robolectric starts in place of PiriApp (it picks Test + the manifest's
 * application name), with what Android would do around it and Robolectric doesn't: the app's
 * servers are set to the API stand-in, started once for the run; the manifest's content providers
 * (FileProvider, WorkManager's, Facebook's, androidx-startup's, Picasso's) are installed before
 * PiriApp.onCreate; the app's services are created, a bind reaches their onBind, and
 * {@link #idle()} hands started services their onStartCommand.
 */
public class TestPiriApp extends PiriApp {
    private static ApiStubServer standIn;
    private final Map<String, Service> services = new HashMap<>();

    public static synchronized ApiStubServer standIn() {
        if (standIn == null) {
            try {
                standIn = ApiStubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return standIn;
    }

    @Override
    public void onCreate() {
        System.setProperty("piri.api.url", standIn().apiUrl());
        System.setProperty("piri.location.api.url", standIn().locationUrl());
        // A new application is made for each test in the same class loader, as a new process would
        // start: WorkManager's singleton, FileProvider's paths (of an earlier test's files folders) and
        // AppCompat's list of live activities (which a night-mode change recreates) start empty.
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        try {
            Field liveActivities = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            liveActivities.setAccessible(true);
            ((Collection<?>) liveActivities.get(null)).clear();
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_SERVICES);
            for (ProviderInfo providerInfo : info.providers) {
                ContentProvider provider = (ContentProvider) Class.forName(providerInfo.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, providerInfo);
            }
            super.onCreate();
            for (ServiceInfo serviceInfo : info.services) {
                if (!serviceInfo.name.startsWith(getPackageName()))
                    continue;
                Class<? extends Service> type = Class.forName(serviceInfo.name).asSubclass(Service.class);
                Intent intent = new Intent(this, type);
                Service service = Robolectric.buildService(type, intent).create().get();
                services.put(serviceInfo.name, service);
                shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(this, type), service.onBind(intent));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs what the main looper has queued, and gives each started service its onStartCommand.
     */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        while ((started = shadowOf(this).getNextStartedService()) != null) {
            Service service = started.getComponent() == null ? null : services.get(started.getComponent().getClassName());
            if (service != null)
                service.onStartCommand(started, 0, 1);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> type) {
        return (T) services.get(type.getName());
    }
}
