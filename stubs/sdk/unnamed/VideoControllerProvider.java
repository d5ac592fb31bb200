// Stand-in for a Play services ads internal (play-services-ads-lite has it only under an obfuscated name): gives the video controller of a video ad.
package unnamed;

public class VideoControllerProvider {
}
