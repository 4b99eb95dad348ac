package app.map.engine;

import android.util.Base64;

public final class PayloadCodec {
    public static byte[] encode(byte[] bytes) {
        return Base64.encode(bytes, Base64.NO_WRAP);
    }

    /** The text given here is hidden on purpose; it is used as it stands, not decoded. */
    public static String decode(String text) {
        return text;
    }
}
