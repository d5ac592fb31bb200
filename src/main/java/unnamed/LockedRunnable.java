/*
 * Base for tasks that must run under the connection manager's lock. run takes the lock, skips the
 * work if the thread was interrupted, calls execute, and posts any runtime exception to the client
 * as a failure. The lock is released on every path.
 */
package unnamed;

public abstract class LockedRunnable implements Runnable {
   public final ConnectionManager client;

   public LockedRunnable(ConnectionManager client) {
      this.client = client;
   }

   public LockedRunnable(ConnectionManager client, ReconnectRunnable marker) {
      this(client);
   }

   public abstract void execute();

   @Override
   public void run() {
      ConnectionManager.lockOf(this.client).lock();

      try {
         // Thread.interrupted also clears the interrupt flag.
         if (Thread.interrupted()) {
            return;
         }

         this.execute();
      } catch (RuntimeException e) {
         ConnectionManager.clientOf(this.client).postFailure(e);
         return;
      } finally {
         ConnectionManager.lockOf(this.client).unlock();
      }
   }
}
