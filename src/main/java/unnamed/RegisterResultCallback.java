/*
 * Handles a sign-up response. Status 1 hands the returned user to the presenter's profile save,
 * and status 1041 stores the user as pending and asks the view to show email verification for that
 * user's email and id. Afterwards the view, if attached, always receives the outcome.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.user.UserInfo;
import com.teltavik.protobuf.jprotos.user.UserRegResponse;

public class RegisterResultCallback implements Consumer<UserRegResponse.UserRegResp> {

    public final SignUpPresenter presenter;

    public RegisterResultCallback(SignUpPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(UserRegResponse.UserRegResp userRegResp) {
        // Other non-null statuses take neither branch and are only reported through onSignupResult
        // below.
        if (userRegResp != null && userRegResp.getStatus() == 1) {
            SignUpPresenter.trySaveProfile(this.presenter, userRegResp.getUserInfo());
        } else if (userRegResp != null && userRegResp.getStatus() == 1041) {
            SignUpPresenter.setPendingUser(this.presenter, userRegResp.getUserInfo());
            if (this.presenter.getView() != null) {
                UserInfo.UserInfoBean userInfo = userRegResp.getUserInfo();
                this.presenter.getView().showEmailVerify(userInfo.getEmail(), userInfo.getUserId());
            }
        }

        if (this.presenter.getView() != null) {
            if (userRegResp != null) {
                this.presenter.getView().onSignupResult(userRegResp.getStatus(), userRegResp.getUserInfo().getUserId());
            } else {
                // A null response is reported to the view as status 1005 with user id 0.
                this.presenter.getView().onSignupResult(1005,0L);
            }
        }
    }

}
