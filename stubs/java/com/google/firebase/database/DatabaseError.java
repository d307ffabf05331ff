// Stand-in for Firebase Realtime Database's DatabaseError (this is not the real SDK). The
// in-memory store never fails, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
