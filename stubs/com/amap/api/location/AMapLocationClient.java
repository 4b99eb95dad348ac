// Stand-in for AMap's AMapLocationClient (AMap location SDK, not served on Maven Central): reports
// the device's location from Android's LocationManager (GPS and network providers), with the
// address from Android's Geocoder when it has one.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private final LocationListener updates = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports the newest last known location at once, if any, then each update on the main thread
     * (one report in all with setOnceLocation(true)). Without location permission it reports error
     * 12, with no provider on error 14. */
    public void startLocation() {
        if (!allowed(Manifest.permission.ACCESS_FINE_LOCATION) && !allowed(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            fail(12);
            return;
        }
        List<String> providers = manager.getProviders(true);
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        if (providers.isEmpty()) {
            fail(14);
            return;
        }
        Location last = null;
        for (String p : providers) {
            Location l = manager.getLastKnownLocation(p);
            if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
        }
        if (last != null) {
            report(last);
            if (option.once) return;
        }
        for (String p : providers) manager.requestLocationUpdates(p, option.interval, 0f, updates, Looper.getMainLooper());
    }

    private boolean allowed(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void stopLocation() {
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location l) {
        if (option.once) stopLocation();
        AMapLocation location = new AMapLocation();
        location.D = l.getLatitude();
        location.E = l.getLongitude();
        location.F = l.getAltitude();
        try {
            List<Address> found = new Geocoder(context).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) location.s = found.get(0).getAddressLine(0);
        } catch (Exception e) {
            // no geocoder here: no address
        }
        if (listener != null) listener.onLocationChanged(location);
    }

    private void fail(int code) {
        AMapLocation location = new AMapLocation();
        location.errorCode = code;
        if (listener != null) listener.onLocationChanged(location);
    }
}
