// Stand-in for AMap's AMapLocationListener (AMap location SDK, not served on Maven Central).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
