/*
 * Shows loading, asks the domain service for the domain tied to a code, and on status 1 sets it as
 * Retrofit's global domain before telling the view to apply the language. Any other status, or an
 * error, only hides the loading indicator.
 */
package unnamed;

import com.teltavik.source.bean.DomainInfo;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class DomainPresenter extends RxPresenter<SelectLanguageView> {
    public void loadDomain(String domainCode) {
        // Every view call is null-checked because the view can be detached while the request is in
        // flight.
        if (getView() != null) {
            getView().showLoading(true);
        }
        getSubscriptions().add(domainService.getDomain(new DomainInfo.Req(domainCode)).compose(getTransformer()).subscribe(domainInfo -> {
            if (domainInfo.status == 1) {
                // The global domain is switched even when the view has gone, so later requests
                // through RetrofitUrlManager use it.
                RetrofitUrlManager.getInstance().setGlobalDomain(domainInfo.domain);
                if (getView() != null) {
                    getView().showLoading(false);
                    getView().applyLanguage();
                }
            } else if (getView() != null) {
                getView().showLoading(false);
            }
        }, throwable -> {
            if (getView() != null) {
                getView().showLoading(false);
            }
        }));
    }
}
