/*
 * Runnable that hands one stored Hit to the manager's dispatcher on whichever thread runs it.
 */
package unnamed;

public final class DispatchHitTask implements Runnable {
   public final Manager manager;
   public final Hit hit;

   public DispatchHitTask(Manager manager, Hit hit) {
      this.manager = manager;
      this.hit = hit;
   }

   @Override
   public final void run() {
      Manager.getDispatcher(this.manager).dispatch(this.hit);
   }
}
