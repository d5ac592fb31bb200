/*
 * Factory whose get returns the AdSizeInfo held by an AdViewComponents after passing it to
 * Checks.checkNotNull; provideAdSize does the same work statically, so callers can use it without
 * a factory instance.
 */
package unnamed;

/*
 * AdSizeProvider
 * Provides the ad size of the ad components.
 */
public final class AdSizeProvider implements Factory {
	public final AdViewComponents adComponents;
	
	public AdSizeProvider(AdViewComponents adComponents) {
		this.adComponents = adComponents;
	}
	
	public static AdSizeInfo provideAdSize(AdViewComponents adComponents) {
		AdSizeInfo adSize = adComponents.getAdSize();
		Checks.checkNotNull(adSize, "Cannot return null from a non-@Nullable @Provides method");
		return adSize;
	}
	
	@Override
	public final Object get() {
		return provideAdSize(adComponents);
	}
}
