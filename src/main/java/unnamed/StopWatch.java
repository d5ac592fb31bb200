package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * A simple utility class that logs execution durations. It does nothing while
 * {@link #loggable} is set, that is when verbose logging is off for the log tag.
 * <p>Usage:</p>
 * <code>
 * StopWatch myStopWatch = new StopWatch("myStopWatch", "myTag");
 * myStopWatch.start();
 * //some code
 * myStopWatch.stop(); //logs the elapsed time
 * </code>
 */
public class StopWatch {

  public final String tag;
  public final String logTag;
  // Set when verbose logging is off for logTag; disables the stopwatch
  public final boolean loggable;
  public long startTime;
  public long elapsedTime;

  public StopWatch(String tag, String logTag) {
    this.tag = tag;
    this.logTag = logTag;
    // Evaluated once at construction. Later changes to the log level do not affect this instance.
    loggable = !Log.isLoggable(logTag,  Log.VERBOSE);
  }

  public final void logElapsed(){
    Log.v(logTag, tag + ": " + elapsedTime + "ms");
  }

  /**
   * Starts the {@link StopWatch} unless {@link #loggable} is set.
   */
  public synchronized void start(){
    if(this.loggable) return;
    startTime = SystemClock.elapsedRealtime();
    elapsedTime = 0;
  }

  /**
   * Stops the {@link StopWatch} and logs the elapsed time unless {@link #loggable} is set.
   * <p>
   * Only the first stop after a start records and logs the time.
   */
  public synchronized void stop(){
    if(this.loggable) return;
    // An elapsedTime of 0 means not yet stopped. A run shorter than a millisecond records 0, so a
    // later stop still logs. A stop without a start measures from startTime 0.
    if (elapsedTime != 0) return;
    elapsedTime = SystemClock.elapsedRealtime() - startTime;
    logElapsed();
  }

}
