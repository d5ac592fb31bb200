// Stand-in for a Google Mobile Ads internal (play-services-ads, not on the class path; ads are not rebuilt):
// an ad event told to an AdEventListener2.
package unnamed;

public class AdEvent {
}
