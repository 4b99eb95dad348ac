/*
 * Replacement for the AndroidX data-binding runtime (not served on Maven Central), written from
 * the project's binding classes that read it.
 */
package androidx.databinding.library.baseAdapters;

/** The variable ids of the base adapters: only "_all", the id of a whole-object change. */
public class BR {
    public static final int _all = 0;
}
