package unnamed;

import com.teltavik.source.bean.RelatedInfo;

/*
 * RelatedInfoPresenter
 * A presenter that loads related information and shows it in its view.
 */
public class RelatedInfoPresenter extends BaseReaderPresenter<RelatedView> {

    @Override
    public void loadData() {
        getSubscriptions().add(domainService.getRelated(new RelatedInfo.Req())
                .compose(getTransformer())
                .subscribe(resp -> {
                    if (getView() != null) {
                        getView().showBooks(resp.data);
                    }
                }, e -> Analytics.logError(e)));
    }
}
