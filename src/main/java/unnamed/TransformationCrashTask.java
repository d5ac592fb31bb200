/*
 * Runnable that throws a RuntimeException naming the transformation's key and wrapping the
 * original cause, so the failure shows up on whichever thread runs it.
 */
package unnamed;

public final class TransformationCrashTask implements Runnable {
    public final BitmapTransformation transformation;
    public final RuntimeException cause;

    public TransformationCrashTask(BitmapTransformation transformation, RuntimeException cause) {
        this.transformation = transformation;
        this.cause = cause;
    }

    @Override
    public void run() {
        throw new RuntimeException("Transformation " + transformation.key() + " crashed with exception.", cause);
    }
}
