/*
 * Plain JUnit checks of four map-engine pieces: the keyed listener registry, a two-stage transform
 * chain, the fields a camera message carries over, and the overlay cleanup task.
 */
package app.map.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.amap.api.col._3sl.x_2;
import com.autonavi.base.ae.gmap.GLMapEngine;

import java.util.List;

import org.junit.Test;

public class MapEngineTest {
    @Test
    public void registryKeepsOneCurrentListenerPerKeyAndEachOnceInItsList() {
        KeyedListRegistry registry = new KeyedListRegistry();
        MapListener a = new MapListener() {}, b = new MapListener() {};
        registry.register(1, a);
        // Registering the same listener twice still leaves one list entry.
        registry.register(1, a);
        assertEquals(List.of(a), registry.getList(1));
        // A different listener for the key replaces the first, both in the list and as the
        // bucket's current listener.
        registry.register(1, b);
        assertEquals(List.of(b), registry.getList(1));
        assertSame(b, registry.buckets.get(1).listener);
        // An unknown key gives null, while a cleared key gives an empty list.
        assertNull(registry.getList(2));
        registry.clearKey(1);
        assertTrue(registry.getList(1).isEmpty());
    }

    @Test
    public void chainFeedsTheFirstStagesOutputToTheSecond() throws Exception {
        CipherChain second = new CipherChain() {
            public byte[] transform(byte[] in) {
                return (new String(in) + "2").getBytes();
            }
        };
        CipherChain first = new CipherChain(second) {
            public byte[] transform(byte[] in) {
                return (new String(in) + "1").getBytes();
            }
        };
        first.data = "x".getBytes();
        // Traced: "x" becomes "x1" in the first stage, and that output becomes "x12" in the
        // second.
        assertEquals("x12", new String(first.process()));
    }

    @Test
    public void cameraMessageCopiesOnlyItsSetValues() {
        CameraUpdateMessage from = new CameraUpdateMessage(), to = new CameraUpdateMessage();
        to.f = "old";
        to.c = 1f;
        to.e = 2f;
        from.f = "new";
        from.c = 5f;
        // The assertions expect to.f and to.c to take from's values, to.e to keep 2, and to.d, set
        // on neither, to be NaN.
        from.a(to);
        assertEquals("new", to.f);
        assertEquals(5f, to.c, 0f);
        assertEquals(2f, to.e, 0f);
        assertTrue(Float.isNaN(to.d));
    }

    @Test
    public void overlayCleanupSkipsAFlaggedOwner() {
        x_2 owner = new x_2();
        owner.N = new GLMapEngine();
        owner.N.b_3 = 42L;
        GLMapEngine.withOverlays.add(42L);
        // With owner.l true, the run is expected to leave handle 42 in GLMapEngine.withOverlays;
        // once it is false, the run removes it.
        owner.l.set(true);
        new OverlayCleanupTask(owner).run();
        assertTrue(GLMapEngine.withOverlays.contains(42L));
        owner.l.set(false);
        new OverlayCleanupTask(owner).run();
        assertFalse(GLMapEngine.withOverlays.contains(42L));
    }
}
