package unnamed;

/**
 * A password change as the profile screen sends it: the old and the new password.
 */
public class PasswordChange implements TypedItem {
    public String oldpwd;
    public String newpwd;

    public PasswordChange(String oldpwd, String newpwd) {
        this.oldpwd = oldpwd;
        this.newpwd = newpwd;
    }

    @Override
    public int getType() {
        // Type 0 is the password case of UserInfoPresenter.applyLocalUpdate.
        return 0;
    }
}
