/*
 * A WorkManager worker that asks the fused location provider for balanced-power updates once
 * fine-location permission is granted. Each fix is sent to a helper together with the battery
 * percentage and network type. startWork builds a future through CallbackToFutureAdapter: the
 * location callback, or the permission check, completes it. A listener on that future removes the
 * location updates once the work ends.
 */
package com.symetia.piri.support;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BatteryManager;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.common.util.concurrent.ListenableFuture;
import com.symetia.piri.PiriApp;

public class LocationTracker extends ListenableWorker {

    /**
     * Kept so startWork can attach its cleanup listener to the same future it returns.
     */
    private ListenableFuture<Result> result;
    private FusedLocationProviderClient locationManager;
    private LocationCallback locationCallback;


    public LocationTracker(Context context, WorkerParameters params) {
        super(context, params);
    }


    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {

        // getFuture runs this lambda at once on the calling thread; the object it returns is used
        // only as a debug tag for the future.
        result = CallbackToFutureAdapter.getFuture(completer -> {
            locationManager = LocationServices.getFusedLocationProviderClient(getApplicationContext());
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationRequest locationRequest = new LocationRequest();
                // With these values the provider may deliver fixes as often as every 60000 ms (1
                // minute) but aims for one per 3600000 ms (1 hour).
                locationRequest.setFastestInterval(60000L);
                locationRequest.setInterval(3600000L);
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                locationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        // Stays 0 if the battery service lookup throws, so a location is still
                        // reported without a real level.
                        int batteryLevel = 0;
                        try {
                            BatteryManager bm = (BatteryManager)PiriApp.getInstance().getSystemService(Context.BATTERY_SERVICE);
                            batteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                        }
                        // The completer is passed along, so completing the work on a successful
                        // fix is left to this helper.
                        Helpers.locationTrackerForStandalone(completer, batteryLevel, locationResult.getLastLocation(), DeviceInfoGenerator.getNetworkType(PiriApp.getInstance()));
                    }

                    @Override
                    public void onLocationAvailability(LocationAvailability locationAvailability) {
                        // Only a loss of availability ends the work here; a report of availability
                        // does nothing.
                        if (!locationAvailability.isLocationAvailable()) {
                            Crashlytics.logException(new RuntimeException("Location services not available"));
                            completer.set(Result.failure());
                        }
                    }
                };
                // Passing the main looper makes both callbacks run on the main thread.
                locationManager.requestLocationUpdates(locationRequest, locationCallback, getApplicationContext().getMainLooper());
            } else {
                // Without permission the work fails at once and locationCallback stays null, so
                // nothing is registered.
                completer.set(Result.failure());
            }
            return locationCallback;
        });
        result.addListener(() -> {
            // The null check covers the permission-denied path; otherwise updates are removed
            // however the future ends, including cancellation.
            if (locationCallback != null) {
                locationManager.removeLocationUpdates(locationCallback);
            }
        }, getBackgroundExecutor());
        return result;
    }

}
