package app.map.engine;

import android.content.Context;

/**
 * The advertising id once looked up, shared by every request.
 */
public final class GaidCache {
    public static String gaid;

    /** There is no OAID service here: no id. */
    public static String getOaid(Context context) {
        return null;
    }
}
