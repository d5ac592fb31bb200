// Stand-in for a Play services ads internal (play-services-ads-lite has it only under an obfuscated name): the layout an ad view is placed in.
package unnamed;

public class AdLayoutHolder {
}
