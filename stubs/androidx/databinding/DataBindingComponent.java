/*
 * Replacement for the AndroidX data-binding runtime (not served on Maven Central), written from
 * the project's binding classes that call it.
 */
package androidx.databinding;

/** Holds the binding adapters of a binding; this app sets none, so it is empty. */
public interface DataBindingComponent {
}
