/*
 * Holds a fixed table of integer indexes on a BaseIndexes subclass.
 */
package unnamed;

public final class DefaultIndexes extends BaseIndexes {
   public static final int[] indexes = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
