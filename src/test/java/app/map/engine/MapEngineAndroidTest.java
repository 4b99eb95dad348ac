/*
 * Robolectric tests of how a map layer's id is chosen and of the device payload's caching.
 */
package app.map.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapEngineAndroidTest {
    @Test
    public void layerIdComesFromItsNameElseItsTypeElseIsMinus1000() {
        // Per the assertions, the name "water" gives 1002; an empty name falls back to the type
        // "roads", giving 1004; an unknown name gives -1000 even when the type is known.
        assertEquals(1002, new MapLayer(1, new int[0], "water", "roads").layerId);
        assertEquals(1004, new MapLayer(1, new int[0], "", "roads").layerId);
        assertEquals(-1000, new MapLayer(1, new int[0], "sky", "roads").layerId);
    }

    @Test
    public void devicePayloadIsBuiltOnceAndCached() {
        DeviceInfoRequest request = new DeviceInfoRequest(RuntimeEnvironment.getApplication());
        byte[] payload = request.buildPayload();
        assertNotNull(payload);
        // assertSame rather than assertEquals: the second call must return the very same array.
        assertSame(payload, request.buildPayload());
    }
}
