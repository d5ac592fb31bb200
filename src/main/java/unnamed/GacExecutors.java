package unnamed;

import java.util.concurrent.ExecutorService;

public final class GacExecutors {
  public static ExecutorService getExecutor() {
    return executor;
  }

  /**
   * Shared pool for the whole process, with threads named from "GAC_Executor".
   */
  public static final ExecutorService executor =
      ExecutorFactory.getInstance().newThreadPool(2, new NamedThreadFactory("GAC_Executor"), 9);
}
