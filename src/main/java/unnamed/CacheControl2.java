/*
 * Bit flags for caching that are combined into one int, with helpers that each test a single bit.
 * For example, flags 0x05 are offline and disallow caching but allow storing.
 */
package unnamed;

public enum CacheControl2 {

	NO_CACHE(0x01),
	NO_STORE(0x02),
	OFFLINE(0x04);

	public final int value;

	CacheControl2(int value) {
		this.value = value;
	}

	public static boolean isOffline(int flags) {
		return (flags & OFFLINE.value) != 0;
	}

	public static boolean allowsCache(int flags) {
		return (flags & NO_CACHE.value) == 0;
	}

	public static boolean allowsStore(int flags) {
		return (flags & NO_STORE.value) == 0;
	}

}
