package unnamed;

import com.google.zxing.oned.OneDimensionalCodeWriter;

/**
 * Every subclass reports priority 9 unless it overrides getPriority again.
 */
public abstract class PriorityBase extends OneDimensionalCodeWriter {
   @Override
   public int getDefaultMargin() {
      return 9;
   }
}
