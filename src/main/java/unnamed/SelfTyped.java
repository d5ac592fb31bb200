package unnamed;

/**
 * Curiously Recurring Generic Pattern.
 * <p>
 * This type pattern allows the compiler to type check code which refers to "this" in multi-level inheritance scenarios.
 */
public abstract class SelfTyped<T extends SelfTyped> {
}
