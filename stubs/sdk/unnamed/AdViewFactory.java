// Stand-in for a Play services ads internal (play-services-ads-lite has it only under an obfuscated name): one of the parts an ad component factory gives.
package unnamed;

public interface AdViewFactory {
}
