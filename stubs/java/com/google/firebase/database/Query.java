// Stand-in for Firebase Realtime Database's Query (this is not the real SDK). It reads the
// in-memory tree of MemoryTree; only orderByChild followed by equalTo is supported as a filter.
package com.google.firebase.database;

import java.util.List;

public class Query {

    /** Segments from the root; empty for the root. Never changed. */
    final List<String> path;
    /** The child compared by equalTo, or null. */
    final String orderBy;
    /** True once equalTo was called; equalValue may then be null, a String or a Double. */
    final boolean filtered;
    final Object equalValue;

    Query(List<String> path, String orderBy, boolean filtered, Object equalValue) {
        this.path = path;
        this.orderBy = orderBy;
        this.filtered = filtered;
        this.equalValue = equalValue;
    }

    public Query orderByChild(String childPath) {
        return new Query(path, childPath, false, null);
    }

    /**
     * Keeps the children whose ordered child is this string; null keeps those lacking it.
     */
    public Query equalTo(String value) {
        return filter(value);
    }

    /**
     * Keeps the children whose ordered child is a number of this value.
     */
    public Query equalTo(double value) {
        return filter(Double.valueOf(value));
    }

    private Query filter(Object value) {
        return new Query(path, orderBy, true, value);
    }

    /**
     * Posts one onDataChange to the main thread with the value as it is now.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        MemoryTree.readOnce(this, listener);
    }

    /**
     * Posts onDataChange to the main thread now, and again after each change of the value, until
     * removeEventListener.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        MemoryTree.register(this, listener);
        return listener;
    }

    /**
     * Removes every registration of this listener at this query's path, whichever Query or
     * DatabaseReference object added it. Changes already posted but not yet run are dropped.
     */
    public void removeEventListener(ValueEventListener listener) {
        MemoryTree.unregister(this, listener);
    }
}
