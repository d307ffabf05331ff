// Stand-in for Google Mobile Ads' LoadAdError (this is not the real SDK). The stand-in ad service
// never makes one; the constructor is there for tests.
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
