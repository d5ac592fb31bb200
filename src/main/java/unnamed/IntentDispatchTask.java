/*
 * Runnable that hands one intent to its handler and then completes the paired task.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Implementation of {@link Runnable} to dispatch intents to intent handlers.
 */

public final class IntentDispatchTask implements Runnable {
  public final IntentHandler target;
  public final Intent intent;
  public final TaskCompletionSource<Void> completer;

  public IntentDispatchTask(
      IntentHandler target,
      Intent intent,
      TaskCompletionSource<Void> completionSource) {
    this.target = target;
    this.intent = intent;
    this.completer = completionSource;
  }

  @Override
  public final void run() {
    IntentHandler handler = this.target;
    Intent dispatchedIntent = this.intent;
    TaskCompletionSource<Void> source = this.completer;
    try {
      handler.handleIntent(dispatchedIntent);
    } finally {
      // This runs in finally, so the task completes with a null result even when the handler
      // throws; the exception still propagates out of run.
      source.setResult(null);
    }
  }
}
