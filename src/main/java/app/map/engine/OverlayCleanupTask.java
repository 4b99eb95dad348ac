package app.map.engine;

import com.autonavi.base.ae.gmap.GLMapEngine;

public final class OverlayCleanupTask implements Runnable {
    // Removes all native overlays unless the engine is gone or the owner is flagged.
    @Override
    public final void run() {
        com.amap.api.col._3sl.x_2 owner = this.owner;
        // Skips when the engine is null or the l flag is set.
        if (owner.N != null && !owner.l.get()) {
            GLMapEngine engine = owner.N;
            int k = owner.k;
            long nativeHandle = engine.b_3;
            // A zero native handle also skips the removal.
            if (nativeHandle != 0L) {
                GLMapEngine.nativeRemoveNativeAllOverlay(k, nativeHandle);
            }
        }
    }

    public OverlayCleanupTask(com.amap.api.col._3sl.x_2 owner) {
        this.owner = owner;
    }

    public final com.amap.api.col._3sl.x_2 owner;
}
