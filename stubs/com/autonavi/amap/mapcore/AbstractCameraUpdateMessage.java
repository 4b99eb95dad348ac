// Stand-in for AMap's AbstractCameraUpdateMessage (the AMap map SDK is not served on Maven Central):
// a camera change with its values; null or NaN = not set. No engine applies it here.
package com.autonavi.amap.mapcore;

import app.map.engine.CameraUpdateMessage;
import state.MapState;

public abstract class AbstractCameraUpdateMessage {
    public Object f = null;
    public float c = Float.NaN, e = Float.NaN, d = Float.NaN;

    /** Applies this message to the map's state: there is no map engine here to take it. */
    public void b(MapState state) {
    }

    public abstract void c(MapState state);

    /** Copies this message's set values onto the given one. */
    public abstract void a(CameraUpdateMessage message);
}
