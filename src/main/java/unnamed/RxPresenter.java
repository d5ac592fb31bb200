/*
 * Base presenter that, on attach, takes the ApiService and BookRepository from the AppComponent.
 * It collects its Rx subscriptions in a CompositeSubscription made on first use. loadDomain
 * fetches the API domain for the user's language through the shared transformer, and
 * handleDomainResult sets it as Retrofit's global domain.
 */
package unnamed;

import android.text.TextUtils;

import com.teltavik.source.bean.DomainInfo;
import com.teltavik.source.utils.DeviceUtils;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class RxPresenter<V extends BaseView> extends BasePresenter<V> {
    public ApiService domainService;
    public BookRepository repository;

    public CompositeSubscription subscriptions;

    /**
     * One untyped transformer is built once and shared, and getTransformer hands it out for any T.
     */
    public final Observable.Transformer transformer =
            (Observable.Transformer<Object, Object>) observable -> observable
                    .subscribeOn(ServiceFactory.getScheduler())
                    .observeOn(SchedulerProvider.ui());

    public <T> Observable.Transformer<T, T> getTransformer() {
        return transformer;
    }

    public CompositeSubscription getSubscriptions() {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        return subscriptions;
    }

    @Override
    public void attach(V view) {
        super.attach(view);
        // super.attach must run first so that getView() returns this view, whose context is used
        // here.
        repository = ((AppComponent) ServiceLocator.getSystemComponent(getView().getContext())).getDataSource();
        this.domainService = ((AppComponent) ServiceLocator.getSystemComponent(getView().getContext())).getDomainService();
    }

    @Override
    public void setUserVisible(boolean paramBoolean) {
        super.setUserVisible(paramBoolean);
        // clear() unsubscribes pending requests but leaves the composite usable for new ones.
        getSubscriptions().clear();
    }

    public void loadDomain() {
        String lan = DeviceUtils.getLanguange();
        if (getView() != null) {
            String lang = (String) BookConfigPrefs.getObject(getView().getContext(), "language");
            if (!TextUtils.isEmpty(lang)) {
                lan = lang;
            }
        }
        getSubscriptions().add(domainService.getDomain(new DomainInfo.Req(lan))
                .compose(getTransformer())
                .subscribe(this::handleDomainResult, throwable -> {
                    throwable.printStackTrace();
                    // A failed request is passed on as null, which handleDomainResult ignores.
                    handleDomainResult(null);
                }));
    }


    public void handleDomainResult(DomainInfo.Resp domain) {
        if (domain == null) {
            return;
        }
        // The domain is set globally for all Retrofit requests even when no view is attached; only
        // the ready callback needs a view.
        RetrofitUrlManager.getInstance().setGlobalDomain(domain.domain);
        if (domain.status == 2 && getView() != null) {
            getView().showDomainReady();
        }
    }
}
