/*
 * Defers setting a flag: the captured boolean is applied to the owner through FlagOwner.updateFlag
 * each time the runnable runs.
 */
package unnamed;

public class FlagUpdater implements Runnable {

    public final FlagOwner owner;
    public final boolean flag;

    public FlagUpdater(FlagOwner owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public void run() {
        FlagOwner.updateFlag(owner, flag);
    }

}
