package app.map.engine;

import android.content.Context;

/**
 * A request to the map service: its payload is built from the context.
 */
public abstract class BaseRequest {
    public final Context context;

    public BaseRequest(Context context) {
        this.context = context;
    }

    public abstract byte[] buildPayload();
}
