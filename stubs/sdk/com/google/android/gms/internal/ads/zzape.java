// Stand-in for a Google Mobile Ads internal (play-services-ads, not on the class path; ads are not rebuilt):
// an ad event as the ads service hands it to an AdEventListener2.
package com.google.android.gms.internal.ads;

public class zzape {
}
