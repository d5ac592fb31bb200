// Stand-in for a Play services ads internal (play-services-ads-lite has it only under an obfuscated name): told when an ad has loaded.
package unnamed;

public interface AdLoadedCallback {
    void onAdLoaded();
}
