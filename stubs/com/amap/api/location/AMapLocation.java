// Stand-in for AMap's AMapLocation (the AMap location SDK is not served on Maven Central): one
// location report of AMapLocationClient, with the fields the app reads.
package com.amap.api.location;

public class AMapLocation {
    /** Latitude, longitude (degrees) and altitude (metres); 0 when unknown. */
    public double D, E, F;
    /** The address text ("" when none is known). */
    public String s = "";
    /** 0 = a location; 12 = no location permission; 14 = no location provider is on. */
    public int errorCode;
}
