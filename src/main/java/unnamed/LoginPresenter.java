package unnamed;

/**
 * What the login screen asks of its presenter: an account login, a login with a kit's result, and
 * a retry once a pending e-mail is verified.
 */
public abstract class LoginPresenter<V extends BaseView> extends RxPresenter<V> {

    public abstract void loginWithAccount(String account, String password);

    /**
     * The kit's result, in the order every kit reports it: type, token, e-mail, name, avatar url
     * and the kit's own user id.
     */
    public abstract void login(int type, String token, String email, String name, String avatar, String openId);

    public abstract void retryPendingLogin();
}
