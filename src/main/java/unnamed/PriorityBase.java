package unnamed;

import com.google.zxing.oned.OneDimensionalCodeWriter;

/**
 * Every subclass reports a default margin of 9 unless it overrides getDefaultMargin again.
 */
public abstract class PriorityBase extends OneDimensionalCodeWriter {
   @Override
   public int getDefaultMargin() {
      return 9;
   }
}
