// Stand-in for an AMap map-engine internal (the AMap map SDK is not served on Maven Central): the
// map view's engine holder that app.map.engine's tasks read. No renderer.
package com.amap.api.col._3sl;

import com.autonavi.base.ae.gmap.GLMapEngine;

import java.util.concurrent.atomic.AtomicBoolean;

public class x_2 {
    /** The engine; null once it is gone. */
    public GLMapEngine N;
    /** Set while the map is being torn down: overlay clean-up then leaves it alone. */
    public final AtomicBoolean l = new AtomicBoolean();
    /** The engine id of this map. */
    public int k;
}
