// Stand-in for Play services' com.google.android.gms.location.FusedLocationProviderClient: fixes come
// from the GPS provider of Android's LocationManager (its last known fix first, then updates).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager manager;
    /** One request per callback: asking again with the same callback replaces its request. */
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        if (looper == null) looper = Looper.getMainLooper();
        final Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) new Handler(looper).post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(last))));
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        // GPS fixes only, spaced by fastestInterval; interval and priority go unused, unlike the
        // fused client.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.fastestInterval, 0f, listener, looper);
        return new Task<>(null, null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return new Task<>(null, null);
    }
}
