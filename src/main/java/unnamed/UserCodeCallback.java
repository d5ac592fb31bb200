/*
 * Consumer for the user-code response: status 1 passes the code to the view as a message, and any
 * other status reports an error carrying that status.
 */
package unnamed;

import com.teltavik.source.bean.UserCodeInfo;

public class UserCodeCallback implements Consumer<UserCodeInfo.Resp> {

    public final RewardPresenter presenter;

    public UserCodeCallback(RewardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserCodeInfo.Resp resp) {
        if (resp.status == 1) {
            presenter.getView().onMessage(resp.code);
        } else {
            presenter.getView().onError(null, false, resp.status);
        }
    }

}
