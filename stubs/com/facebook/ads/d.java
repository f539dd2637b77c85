// Stand-in for Facebook's Audience Network SDK, under the obfuscated name the app uses:
// com.facebook.ads.d is the ad listener: a(ad) loaded, a(ad, error) failed, b(ad) clicked.
package com.facebook.ads;

public interface d {
    void a(b ad);

    void a(b ad, c error);

    void b(b ad);
}
