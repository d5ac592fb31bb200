/*
 * Reports a failed chapter purchase to the presenter's current listener with code -6 and a fixed
 * message. The throwable itself is ignored, and nothing happens when there is no listener.
 */
package unnamed;

public class BuyChapterErrorHandler implements Consumer<Throwable> {
    public final ChapterPresenter buyer;

    public BuyChapterErrorHandler(ChapterPresenter buyer) {
        this.buyer = buyer;
    }

    @Override
    public void accept(Throwable Throwable) {
        BookSource.Listener listener = buyer.listener;
        if(listener==null){
            return;
        }
        listener.onBuyFailed(-6,"Buying chapter fail...");
    }
}
