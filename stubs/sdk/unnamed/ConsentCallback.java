// Stand-in for a Play services ads internal (play-services-ads-lite has it only under an obfuscated name): answers a consent request.
package unnamed;

public interface ConsentCallback {
    void onSuccess(String consent);

    void onFailure(int errorCode);
}
