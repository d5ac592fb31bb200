/*
 * Declares the callbacks a reader screen gets for scrolling, progress, delayed tasks and loading.
 */
package unnamed;

public interface ReaderView extends BaseView {

  void onScrolled(int computedVerticalScrollOffset,int computedVerticalScrollExtent);

  void scheduleTask(String tag, long delay, Runnable task);

  void setProgress(int progress);

  void hideLoading();
}
