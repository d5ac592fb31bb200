/*
 * An abstract reader presenter over ReaderViewListener, with refresh and paged comment loading.
 */
package unnamed;

public abstract class ReaderPresenter<View extends BaseView>
        extends RxPresenter<ReaderViewListener> {

    public abstract void refresh();

    public abstract void loadComments(int page);
}
