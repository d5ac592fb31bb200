package unnamed;

import com.teltavik.source.bean.HelpInfo;

/**
 * Loads the help groups (api/help/items). The view gets the response when its status is 1 and
 * null otherwise, so it can stop refreshing either way.
 */
public class HelpPresenter extends RxPresenter<HelpInfoCallback> {

    /**
     * The pull-to-refresh and the first load ask for the same list.
     */
    public void loadHelp(boolean refresh) {
        getSubscriptions().add(domainService.getHelp(new HelpInfo.Req())
                .compose(this.<HelpInfo.Resp>getTransformer())
                .subscribe(resp -> {
                    if (getView() != null) {
                        getView().onHelpInfo(resp != null && resp.status == 1 ? resp : null);
                    }
                }, e -> {
                    e.printStackTrace();
                    if (getView() != null) {
                        getView().onHelpInfo(null);
                    }
                }));
    }
}
