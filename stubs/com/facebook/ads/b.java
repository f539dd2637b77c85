// Stand-in for Facebook's Audience Network SDK, under the obfuscated name the app uses:
// com.facebook.ads.b is an ad.
package com.facebook.ads;

public interface b {
}
