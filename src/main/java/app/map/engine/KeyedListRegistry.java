/*
 * Keeps a bucket per integer key, each holding a copy-on-write list and one current listener.
 * register swaps a key's listener within its list, getList exposes the live list, and clearKey
 * empties it. The map is concurrent, and every method swallows exceptions, returning null or doing
 * nothing on failure.
 */
package app.map.engine;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyedListRegistry {
    public final ConcurrentHashMap<Integer, Bucket> buckets = new ConcurrentHashMap<>();

    public final class Bucket<T> {
        public final List<T> items = new java.util.concurrent.CopyOnWriteArrayList<>();
        public T listener = null;
    }

    // Replaces the key's current listener, moving it out of and the new one into the key's list.
    public final void register(int key, MapListener mapListener) {
        if (buckets == null) {
            return;
        }
        try {
            Bucket<MapListener> bucket = buckets.get(key);
            if (bucket == null) {
                bucket = new Bucket<>();
                // If another thread inserts first, its stored bucket is the one used.
                Bucket<MapListener> stored = buckets.putIfAbsent(key, bucket);
                if (stored != null) bucket = stored;
            }
            // Registering the same listener again does nothing; the comparison is by reference.
            if (bucket.listener == mapListener) {
                return;
            }

            // The old listener is removed from the list before the new one is set, so registering
            // A and then B for key 3 leaves B in the list and A gone, while other items stay.
            if (bucket.listener != null) {
                try {
                    if (buckets.containsKey(key)) {
                        Bucket<MapListener> cachedElement = buckets.get(key);
                        if (cachedElement != null && cachedElement.items != null && cachedElement.items.contains(bucket.listener)) {
                            cachedElement.items.remove(bucket.listener);
                        }
                    }
                } catch (Throwable th2) {
                }
            }

            bucket.listener = mapListener;
            Bucket<MapListener> mapListenerBucket = buckets.get(key);
            if (mapListenerBucket == null) {
                mapListenerBucket = new Bucket<>();
                buckets.putIfAbsent(key, mapListenerBucket);
            }

            // The contains check keeps duplicates out of the list.
            if (mapListenerBucket.items != null && !mapListenerBucket.items.contains(mapListener)) {
                mapListenerBucket.items.add(mapListener);
            }
        } catch (Throwable th3) {
        }
    }

    public final <T> List<T> getList(int key) {
        try {
            Bucket<T> bucket = buckets.get(key);
            if (bucket != null) {
                // Returns the live list rather than a copy, so changes made by callers affect the
                // registry; an unknown key gives null.
                return bucket.items;
            } else {
                return null;
            }
        } catch (Throwable th2) {
            return null;
        }
    }

    public final <T> void clearKey(Integer key) {
        try {
            if (buckets.containsKey(key)) {
                Bucket<T> bucket = buckets.get(key);
                if (bucket != null && bucket.items != null) {
                    // Clears the items only, so the bucket and its listener field stay;
                    // registering that same listener again then returns early and does not add it
                    // back to the list.
                    bucket.items.clear();
                }
            }
        } catch (Throwable th2) {
        }
    }
}
