/*
 * Abstract presenter over a SubmitView whose subclasses implement a two-string submit.
 */
package unnamed;

public abstract class BaseTextPresenter<V extends SubmitView> extends RxPresenter<V> {
    public abstract void submit(String input1, String input2);
}
