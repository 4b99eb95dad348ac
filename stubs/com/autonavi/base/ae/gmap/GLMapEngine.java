// Stand-in for AMap's GLMapEngine (the AMap map SDK is not served on Maven Central): no native
// engine or renderer; it keeps only what app.map.engine's tasks change.
package com.autonavi.base.ae.gmap;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GLMapEngine {
    /** Native handles that hold overlays. */
    public static final Set<Long> withOverlays = ConcurrentHashMap.newKeySet();
    /** The native handle; 0 = none. */
    public long b_3;
    /** The engine switches by code. */
    public final Map<Integer, Boolean> switches = new ConcurrentHashMap<>();

    /** Removes every overlay of the engine at that handle. */
    public static void nativeRemoveNativeAllOverlay(int engineId, long handle) {
        withOverlays.remove(handle);
    }

    /** Turns an engine switch on or off. */
    public void C(int code, boolean enabled) {
        switches.put(code, enabled);
    }
}
