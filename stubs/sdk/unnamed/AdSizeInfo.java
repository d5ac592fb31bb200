// Stand-in for a Play services ads internal (play-services-ads-lite has it only under an obfuscated name): an ad's size in pixels.
package unnamed;

public class AdSizeInfo {
    public final int width;
    public final int height;

    public AdSizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
