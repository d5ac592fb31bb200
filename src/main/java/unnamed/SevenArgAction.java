/*
 * Generic type with seven type parameters that extends ExtendedSource and declares nothing of its
 * own.
 */
package unnamed;

public interface SevenArgAction<T1, T2, T3, T4, T5, T6, T7> extends ExtendedSource {
}
