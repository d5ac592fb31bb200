/*
 * Handles the server reply to a logout request. Status 1 counts as success: it posts
 * bookshelf-reload and info-update events, logs a logout event with the user id, refreshes the
 * profile and logs out locally. The status always goes to the view if one is attached.
 */
package unnamed;

import android.os.Bundle;

import com.teltavik.protobuf.jprotos.GeneralResponse;

public class LogoutResponseCallback implements Consumer<GeneralResponse.GeneralResp> {
    public final UserInfoPresenter presenter;

    public LogoutResponseCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(GeneralResponse.GeneralResp response) {
        if (response.getStatus() == 1) {
            EventBus.getDefault().postWithTag(new Bundle(), "load_bookshelf");
            EventBus.getDefault().postWithTag(new Bundle(), "update_info");

            // The user id is read here, before refreshUserProfile and logout run.
            Analytics.getInstance().logEvent("logout", presenter.userProfile.getUserId() + "");

            //refresh UserProfile
            presenter.refreshUserProfile();

            LoginManager.getInstance().logout();
        }

        // The view may already be detached when the reply arrives, so it is checked before the
        // status is passed on.
        if (presenter.getView() != null) {
            presenter.getView().setProgress(response.getStatus());
        }
    }
}
