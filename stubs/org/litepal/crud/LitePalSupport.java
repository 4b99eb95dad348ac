// Stand-in for LitePal's LitePalSupport (the LitePal ORM is not served on Maven Central): the base
// class of stored beans. The mapping itself is in org.litepal.LitePal.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row this object was loaded from or saved to; 0 until then. */
    private long baseObjId;

    /** Inserts this object the first time, then updates its row. Returns false on failure. */
    public boolean save() {
        return LitePal.save(this);
    }
}
