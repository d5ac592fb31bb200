/*
 * Error consumer that prints the stack trace and then counts down the presenter's latch, so a
 * thread waiting on that latch is released even on failure.
 */
package unnamed;

public class ErrorCountdownAction implements Consumer<Throwable> {
   public final BookShelfSyncPresenter holder;

   public ErrorCountdownAction(BookShelfSyncPresenter holder) {
      this.holder = holder;
   }

   @Override
   public void accept(Throwable e) {
      e.printStackTrace();
      holder.latch.countDown();
   }
}
