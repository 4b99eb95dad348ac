/*
 * Holds a map layer's name and type, assigns a numeric layer id by matching the name (or the type
 * when the name is empty) against six fixed layer names, and derives a key from a time and the
 * tile array.
 */
package app.map.engine;

import android.text.TextUtils;

public final class MapLayer {
    public final int key;
    public final String type;
    public int layerId;
    public final String name;

    public MapLayer(int timeMs, int[] tiles, String name, String type) {
        this.name = name;
        this.type = type;
        // Falls back to the type when no name is given
        String key_name = TextUtils.isEmpty(name) ? type : name;
        // Any other name keeps -1000, and the match is exact and case-sensitive.
        this.layerId = -1000;
        if ("regions".equals(key_name)) {
            this.layerId = 1001;
        }  else if ("water".equals(key_name)) {
            this.layerId = 1002;
        }  else if ("buildings".equals(key_name)) {
            this.layerId = 1003;
        }  else if ("roads".equals(key_name)) {
            this.layerId = 1004;
        }  else if ("labels".equals(key_name)) {
            this.layerId = 1005;
        }  else if ("borders".equals(key_name)) {
            this.layerId = 1006;
        }
        // An array's hashCode depends on its identity, not its contents, so equal tiles in
        // different arrays give different keys; timeMs * 1000 wraps once timeMs exceeds 2147483.
        this.key = timeMs * 1000 + tiles.hashCode();
    }
    
}
