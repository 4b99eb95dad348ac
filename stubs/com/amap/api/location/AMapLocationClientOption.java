// Stand-in for AMap's AMapLocationClientOption (AMap location SDK, not served on Maven Central):
// how often AMapLocationClient reports.
package com.amap.api.location;

public class AMapLocationClientOption {
    long interval = 2000;
    boolean once;

    /** The least time between two updates, in milliseconds (2000 unless set). */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** Report one location, then stop. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.once = once;
        return this;
    }
}
