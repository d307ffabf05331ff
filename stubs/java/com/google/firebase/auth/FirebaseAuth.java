// Stand-in for the Firebase Authentication entry point (this is not the real SDK). The app only
// fetches the instance; nobody signs in.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
