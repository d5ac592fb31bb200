package unnamed;

import android.os.Process;

/**
 * Runnable that runs its work at background thread priority.
 */
public abstract class PriorityRunnable implements Runnable {

  @Override public final void run() {
    // Priority is set on the running thread before execute and is not restored afterwards.
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    execute();
  }

  /**
   * Implement this as you would Runnable.<br />
   * The difference is the provided thread priority: {@link Process#THREAD_PRIORITY_BACKGROUND}
   */
  public abstract void execute();

}
