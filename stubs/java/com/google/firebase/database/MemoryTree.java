// Part of the stand-in for Firebase Realtime Database (this is not the real SDK): the one
// in-memory tree of the process, the push keys, and the listeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * A value in the tree is a String, Long, Double, Boolean or a TreeMap of children (never empty)
 * sorted by KEY_ORDER. Maps are never changed once stored: a write copies the maps on its path,
 * so a snapshot can keep what it was given.
 */
final class MemoryTree {

    /** Keys that are list indexes first, by value, then the others as strings. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();
    private static long pushCount;

    private static class Registration {
        final Query query;
        final ValueEventListener listener;
        boolean active = true;
        boolean pending;
        boolean delivered;
        Object last;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private MemoryTree() {
    }

    private static Integer asInt(String key) {
        return key.matches("0|[1-9][0-9]{0,8}") ? Integer.valueOf(key) : null;
    }

    static TreeMap<String, Object> newMap() {
        return new TreeMap<>(KEY_ORDER);
    }

    /** A key no other push of this process gives: the time, then a count. */
    static synchronized String newPushKey() {
        return "-" + Long.toString(System.currentTimeMillis(), 36) + "-" + (++pushCount);
    }

    static synchronized void write(List<String> path, Object value) {
        root = put(root, path, 0, toStored(value));
        for (Registration r : registrations) {
            if (related(r.query.path, path)) {
                deliver(r);
            }
        }
    }

    static synchronized void readOnce(Query query, final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(view(query));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    static synchronized void register(Query query, ValueEventListener listener) {
        Registration r = new Registration(query, listener);
        registrations.add(r);
        deliver(r);
    }

    static synchronized void unregister(Query query, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.listener == listener && r.query.path.equals(query.path)) {
                r.active = false;
                registrations.remove(i);
            }
        }
    }

    /**
     * Posts one delivery of what the query sees when it runs, so the writes made before then
     * (such as the fields of one saved object) arrive together. Nothing is delivered when the
     * value is the one delivered last.
     */
    private static void deliver(final Registration r) {
        if (r.pending) {
            return;
        }
        r.pending = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DataSnapshot snapshot;
                synchronized (MemoryTree.class) {
                    r.pending = false;
                    Object now = view(r.query);
                    if (!r.active || (r.delivered && Objects.equals(r.last, now))) {
                        return;
                    }
                    r.delivered = true;
                    r.last = now;
                    snapshot = new DataSnapshot(now);
                }
                r.listener.onDataChange(snapshot);
            }
        });
    }

    /** True when one path is the other or lies under it. */
    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    /** The value a query sees now. */
    private static Object view(Query query) {
        Object node = get(root, query.path);
        if (!query.filtered) {
            return node;
        }
        if (!(node instanceof TreeMap)) {
            return null;
        }
        List<String> field = split(query.orderBy);
        TreeMap<String, Object> kept = newMap();
        for (Map.Entry<?, ?> e : ((TreeMap<?, ?>) node).entrySet()) {
            if (matches(get(e.getValue(), field), query.equalValue)) {
                kept.put((String) e.getKey(), e.getValue());
            }
        }
        return kept.isEmpty() ? null : kept;
    }

    private static boolean matches(Object value, Object wanted) {
        if (wanted == null) {
            return value == null;
        }
        if (wanted instanceof Double) {
            return value instanceof Number
                    && ((Number) value).doubleValue() == (Double) wanted;
        }
        return wanted.equals(value);
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof TreeMap)) {
                return null;
            }
            node = ((TreeMap<?, ?>) node).get(key);
        }
        return node;
    }

    /** Returns the new node for path[i..] with value put there, copying the maps it changes. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        TreeMap<String, Object> map;
        if (node instanceof TreeMap) {
            map = new TreeMap<>((TreeMap<String, Object>) node);
        } else if (value == null) {
            return node;
        } else {
            map = newMap();
        }
        String key = path.get(i);
        Object child = put(map.get(key), path, i + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Turns what setValue got into a tree value; empty lists and maps become null. */
    private static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            return n instanceof Integer || n instanceof Long ? (Object) n.longValue() : (Object) n.doubleValue();
        }
        TreeMap<String, Object> map = newMap();
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = toStored(list.get(i));
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
            }
        } else {
            throw new IllegalArgumentException("This in-memory database stand-in stores only "
                    + "String, Number, Boolean and List values, not " + value.getClass().getName());
        }
        return map.isEmpty() ? null : map;
    }
}
