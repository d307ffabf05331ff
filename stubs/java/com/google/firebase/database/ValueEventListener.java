// Stand-in for Firebase Realtime Database's ValueEventListener (this is not the real SDK).
package com.google.firebase.database;

/**
 * Gets the value at a reference or query, on the main thread.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
