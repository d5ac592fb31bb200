package unnamed;

/**
 * Every subclass reports priority 9 unless it overrides getPriority again.
 */
public abstract class PriorityBase extends OneDimensionalWriter {
   @Override
   public int getPriority() {
      return 9;
   }
}
