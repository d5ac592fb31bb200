package unnamed;

/**
 * A unit of work run by calling execute, with no arguments and no result.
 */
public interface Task {
  /** Execute the task. */
  void execute();
}
