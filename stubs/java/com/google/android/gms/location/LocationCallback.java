// Stand-in for Play services' com.google.android.gms.location.LocationCallback.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
