package unnamed;

/**
 * Extends PagingController with access to state kept from the previous instance.
 */
public interface RetainableView<V extends MvpView, P extends MvpPresenter<V>>
        extends PagingController<V, P> {
    /**
     * @return 前一个实例被 retain 回来的对象
     */
    Object getRetainedInstance();

    /**
     * @return 前一个实例被 retain 回来的对象
     */
    Object getLastCustomNonConfigurationInstance();

}
