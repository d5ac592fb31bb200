/*
 * Handles a failed login: prints the trace, passes the request's login type to
 * LoginPresenterImpl.forwardLogout, reports result -1 to the view when one is attached, and logs
 * the error to Analytics.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.user.UserLoginRequest;

public class LoginErrorHandler implements Consumer<Throwable> {
    private final LoginPresenterImpl presenter;
    private final UserLoginRequest.UserLoginReq request;

    public LoginErrorHandler(LoginPresenterImpl presenter, UserLoginRequest.UserLoginReq request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        LoginPresenterImpl.forwardLogout(presenter, this.request.getLoginType());
        if (presenter.getView() != null) {
            presenter.getView().onResult(-1);

        }
        Analytics.logError(throwable);
    }
}
