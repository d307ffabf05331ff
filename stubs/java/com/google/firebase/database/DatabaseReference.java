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
        List<String> segments = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            segments.add(segment);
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
     * Stores a String, Number, Boolean or List, replacing what was there. Null and an empty List
     * remove the value, and parents left empty go too.
     * The write is done when this returns; listeners get the change on the main thread.
     */
    public Task<Void> setValue(Object value) {
        MemoryTree.write(path, value);
        return Tasks.forResult(null);
    }
}
