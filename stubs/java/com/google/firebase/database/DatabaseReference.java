// Stand-in for Firebase Realtime Database's DatabaseReference (this is not the real SDK). Writes go
// straight into the in-memory tree of MemoryTree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(path, null, false, null);
    }

    /**
     * A reference below this one; the path may hold several segments split by "/".
     */
    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        List<String> segments = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            segments.add(MemoryTree.checkKey(segment));
        }
        return new DatabaseReference(Collections.unmodifiableList(segments));
    }

    /**
     * A child with a new unique key; keys made later sort after earlier ones.
     */
    public DatabaseReference push() {
        return child(MemoryTree.newPushKey());
    }

    /**
     * The last segment of the path, or null for the root.
     */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * Stores a String, Number, Boolean, List or Map (nested as well), replacing what was there.
     * Null, an empty List and an empty Map remove the value, and parents left empty go too.
     * The write is done when this returns; listeners get the change on the main thread.
     */
    public Task<Void> setValue(Object value) {
        MemoryTree.write(path, value);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String segment : path) {
            sb.append('/').append(segment);
        }
        return sb.length() == 0 ? "/" : sb.toString();
    }
}
