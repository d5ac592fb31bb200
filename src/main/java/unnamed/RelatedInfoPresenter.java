package unnamed;

import com.teltavik.source.bean.RelatedInfo;

/*
 * RelatedInfoPresenter
 * A presenter that loads related information and shows it in its view.
 */
public class RelatedInfoPresenter extends BaseReaderPresenter<RelatedInfoView> {

    @Override
    public void loadData() {
        getDisposables().add(repository.getRelated(new RelatedInfo.Req())
                .compose(getTransformer())
                .subscribe(resp -> {
                    if (getView() != null) {
                        ((RelatedInfoView) getView()).showRelated(resp.data);
                    }
                }, e -> Analytics.logError(e)));
    }
}
