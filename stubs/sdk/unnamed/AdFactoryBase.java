// Stand-in for a Play services ads internal (play-services-ads-lite has it only under an obfuscated name): base of the ad component factories.
package unnamed;

public abstract class AdFactoryBase {
}
