/*
 * Bit flags for cache directives, tested on a combined int: 3 is neither cacheable nor storable,
 * while 2 is cacheable but not storable.
 */
package unnamed;

public enum CacheControlDirective {

  NO_CACHE(1),
  NO_STORE(2);

  public final int value;

  CacheControlDirective(int value) {
    this.value = value;
  }

  public static boolean isCacheable(int directives) {
    return (directives & NO_CACHE.value) == 0;
  }

  public static boolean isStorable(int directives) {
    return (directives & NO_STORE.value) == 0;
  }
}
