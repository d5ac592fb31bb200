package unnamed;

/**
 * Simple null checks for references.
 */
public final class Checks {

    /**
     * Checks that the supplied object is not {@code null}, and throws a {@link NullPointerException} if it is.
     *
     * @param reference any object that should not be {@code null}.
     * @param <T>       the type.
     * @return the supplied object (should not be {@code null}).
     */
    public static <T> T checkNotNull(final T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // The argument is returned, so the check can be used inline in an assignment.
        return reference;
    }

    /**
     * Checks that the supplied object is not {@code null}, and throws a {@link NullPointerException} with the supplied
     * error message if it is.
     *
     * @param reference any object that should not be {@code null}.
     * @param errorMessage a description of what caused the error.
     * @param <T>       the type.
     * @return the supplied object (should not be {@code null}).
     */
    public static <T> T checkNotNullWithMessage(final T reference, final String errorMessage) {
        if (reference == null) {
            // A null errorMessage still throws, but with a null message.
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static <T> T checkNotNull(final T reference, final String errorMessage) {
        return checkNotNullWithMessage(reference, errorMessage);
    }

    /**
     * Checks that the supplied object is not {@code null}, and throws a {@link IllegalStateException} if it is {@code
     * null}.
     *
     * @param reference any object that should not be {@code null}.
     * @param clazz the type of the reference being checked.
     * @param <T>       the type.
     */
    public static <T> void checkSet(final T reference, final Class<T> clazz) {
        if (reference == null) {
            // clazz must not be null. For a class with no canonical name, such as an anonymous
            // class, the message reads "null must be set".
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
