/*
 * Runnable that always throws IllegalStateException when run, naming the transformation's key and
 * reporting that it changed an input Bitmap without recycling the original.
 */
package unnamed;

import com.squareup.picasso.Transformation;

public final class TransformationRecycleCheck implements Runnable {
  public final Transformation transformation;

  public TransformationRecycleCheck(Transformation transformation) {
    this.transformation = transformation;
  }

  @Override
  public void run() {
    throw new IllegalStateException("Transformation " + transformation.key()
            + " mutated input Bitmap but failed to recycle the original.");
  }
}
