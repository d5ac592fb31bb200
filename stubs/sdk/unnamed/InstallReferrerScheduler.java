// Stand-in for a measurement internal (served play-services-measurement-impl has it only under obfuscated, package-private
// names): what starts the install referrer check when the app's install broadcast arrives.
package unnamed;

public class InstallReferrerScheduler {
}
