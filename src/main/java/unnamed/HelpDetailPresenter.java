/*
 * Requests one help article from domainService and passes it to the attached HelpDetailView. The
 * view receives null when the status is not 1 or the request fails.
 */
package unnamed;

import com.teltavik.source.bean.HelpDetailInfo;

public class HelpDetailPresenter extends RxPresenter<HelpDetailView> {
    public void loadHelpDetail(int i, int i2) {
        // The subscription is kept in getSubscriptions and runs through getTransformer before
        // subscribing.
        getSubscriptions().add(domainService.getHelpDetail(new HelpDetailInfo.Req(i, i2)).compose(getTransformer()).subscribe(resp -> {
                            if (resp.status == 1) {
                                // The view is checked in each branch because it may be gone when
                                // the reply arrives.
                                if (getView() != null) {
                                    ((HelpDetailView) getView()).onHelpDetailLoaded(resp);
                                }
                            } else if (getView() != null) {
                                ((HelpDetailView) getView()).onHelpDetailLoaded(null);
                            }
                        }, e -> {
                            e.printStackTrace();
                            if (getView() != null) {
                                ((HelpDetailView) getView()).onHelpDetailLoaded(null);
                            }
                        }));
    }
}
