/*
 * Camera update message whose c applies a map state through b, and whose a merges this message's
 * set fields into another message.
 */
package app.map.engine;

import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;

import state.MapState;

public final class CameraUpdateMessage extends AbstractCameraUpdateMessage {
    @Override
    public final void c(MapState state) {
        b(state);
    }

    // Copies every set value of this message onto the given one.
    @Override
    public final void a(CameraUpdateMessage cameraUpdateMessage) {
        cameraUpdateMessage.f = this.f == null ? cameraUpdateMessage.f : this.f;
        // A NaN float or a null f counts as unset, so the target keeps its own value; for example,
        // c NaN here and 3.0 there leaves 3.0.
        cameraUpdateMessage.c = Float.isNaN(this.c) ? cameraUpdateMessage.c : this.c;
        cameraUpdateMessage.e = Float.isNaN(this.e) ? cameraUpdateMessage.e : this.e;
        cameraUpdateMessage.d = Float.isNaN(this.d) ? cameraUpdateMessage.d : this.d;
    }
}
