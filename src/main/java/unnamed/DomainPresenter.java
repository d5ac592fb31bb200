package unnamed;

import com.teltavik.source.bean.DomainInfo;

public class DomainPresenter extends BasePresenter<SelectLanguageView> {
    public void loadDomain(String domainCode) {
        // The view may be detached at any point, so every view call is null-checked.
        if (getView() != null) {
            getView().setLoading(true);
        }
        getSubscriptions().add(domainService.getDomain(new DomainInfo.Req(domainCode)).compose(getTransformer()).subscribe(domainInfo -> {
            // Only status 1 counts as a loaded domain.
            if (domainInfo.status == 1) {
                if (getView() != null) {
                    getView().setLoading(false);
                    getView().onDomainLoaded();
                }
            }
        }, throwable -> {
            // Errors clear the loading state but are not passed on to the view.
            if (getView() != null) {
                getView().setLoading(false);
            }
        }));
    }
}
