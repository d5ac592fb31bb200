package unnamed;

/**
 * View callbacks for refreshing, page selection and load failures.
 */
public interface ReaderViewListener extends BaseView {
    void onRefresh();

    void onPageSelected(int position);

    void onLoadError();

    /** The server credited coins for reading time. */
    default void showRewardCoin(int coins) {
    }
}
