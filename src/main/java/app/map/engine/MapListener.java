package app.map.engine;

/**
 * A listener that KeyedListRegistry keeps per key.
 */
public interface MapListener {
}
