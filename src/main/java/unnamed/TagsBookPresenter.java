/*
 * Loads a tag's books page by page: setName requests books for a name starting from the stored id,
 * and handleDomainResult shows the page and stores the id to continue from.
 */
package unnamed;

import com.teltavik.source.bean.TagsBookInfo;

import rx.schedulers.Schedulers;

/**
 * Tags Book Presenter
 */
public class TagsBookPresenter extends NamePresenter {

    public int lastId;

    @Override
    public void setName(String name) {
        getView().setLoading(true);
        TagsBookInfo.Req req = new TagsBookInfo.Req(name, lastId);
        getSubscriptions().add(
                domainService.getTagsBookInfo(req)
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new ResponseConsumer(this), new TagsBookErrorHandler(this))
        );
    }

    public final void handleDomainResult(TagsBookInfo.Resp resp) {
        if (getView() != null) {
            getView().setLoading(false);
            // The flag is true once a page has already loaded, because lastId is read here before
            // the next line replaces it.
            getView().showBooks(resp.books, lastId > 0);
        }
        // Stored even when the view is gone, so the next request still continues after this page.
        lastId = resp.lastId;
    }

}
