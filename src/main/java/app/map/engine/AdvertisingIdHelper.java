package app.map.engine;

import android.content.Context;

public final class AdvertisingIdHelper {
    public static final class AdIdInfo {
        public String id;
        public boolean limited;
    }

    /** There is no advertising-id service here: no id. */
    public static AdIdInfo getAdIdInfo(Context context) {
        return null;
    }
}
