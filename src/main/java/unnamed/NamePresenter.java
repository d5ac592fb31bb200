/*
 * An abstract presenter for a DetailsView whose subclasses supply setName.
 */
package unnamed;

public abstract class NamePresenter extends RxPresenter<DetailsView> {
    public abstract void setName(String str);
}
