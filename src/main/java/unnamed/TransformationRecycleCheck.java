package unnamed;

public final class TransformationRecycleCheck implements Runnable {
  public final RQ transformation;

  public TransformationRecycleCheck(RQ transformation) {
    this.transformation = transformation;
  }

  @Override
  public void run() {
    throw new IllegalStateException("Transformation " + transformation.key()
            + " mutated input Bitmap but failed to recycle the original.");
  }
}
