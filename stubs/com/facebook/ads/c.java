// Stand-in for Facebook's Audience Network SDK, under the obfuscated name the app uses:
// com.facebook.ads.c is an ad error; b() gives its message.
package com.facebook.ads;

public class c {
    private final String message;

    c(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
