/*
 * Collects profile edits in pendingForm and sends them, or email and password changes, to the
 * repository as UserInfoReq messages of type 2, 1 and 0. Setters fill pendingForm and mark the
 * presenter dirty; saveIfDirty sends the form. sendRequest calls on the io scheduler, reports the
 * status to the view on the main thread, and on success lets applyLocalUpdate copy accepted values
 * into the cached UserProfile and hand it to SessionManager. EventBus registration in the
 * constructor is undone in onDestroy.
 */
package unnamed;

import android.text.TextUtils;

import com.teltavik.protobuf.jprotos.user.UserInfo;
import com.teltavik.protobuf.jprotos.user.UserInfoRequest;
import com.teltavik.protobuf.jprotos.user.UserLogoutRequest;
import com.teltavik.reader.ui.user.model.UserProfile;

import java.io.File;

import rx.schedulers.Schedulers;

public class UserInfoPresenter extends RxPresenter<ReaderView> {
    /**
     * Set by every setter and cleared once sendRequest gets any response or error; saveIfDirty
     * reads it.
     */
    public boolean dirty;
    public UserProfile userProfile;
    /**
     * Not reset after a save, so a later save resends earlier edits along with new ones.
     */
    public FileItem pendingForm;

    public UserInfoPresenter(long uid) {
        this.dirty = false;
        this.userProfile = SessionManager.getInstance().getCurrentProfile();
        this.pendingForm = new FileItem();
        EventBus.getDefault().register(this);
    }

    public void saveProfile(FileItem form) {
        // Null input sends nothing and leaves dirty untouched.
        if (form == null) {
            return;
        }
        // FileItem fields are mapped here as status to birth, author to motto, prog to sex,
        // title to nick and summary to phone.
        UserInfo.UserInfoBean userInfoBean = UserInfo.UserInfoBean.newBuilder()
                .setAvatar(resolveAvatar())
                .setBirth(form.status)
                .setMotto(form.author)
                .setSex(form.prog)
                .setNick(form.title)
                .setPhone(form.summary)
                .build();
        UserInfoRequest.UserInfoReq userInfoReq = UserInfoRequest.UserInfoReq.newBuilder()
                .setUserInfo(userInfoBean)
                .setUserId(this.userProfile.getUserId())
                .setPhone(userInfoBean.getPhone())
                .setType(2)
                .build();
        this.sendRequest(userInfoReq, form);
    }

    public void setMotto3(String motto) {
        this.pendingForm.author = motto;
        this.dirty = true;
    }

    public void setPhone3(String phone) {
        this.pendingForm.summary = phone;
        this.dirty = true;
    }

    public void setNick3(String nick) {
        this.pendingForm.title = nick;
        this.dirty = true;
    }

    public UserProfile getUserProfile() {
        return this.userProfile;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void logout() {
        if (getView() != null) getView().hideLoading();
        UserLogoutRequest.UserLogoutReq request = UserLogoutRequest.UserLogoutReq.newBuilder()
                .setUserId(this.userProfile.getUserId())
                .build();
        String token = SessionManager.getInstance().getToken();
        repository.logout(request, token).subscribeOn(Schedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new LogoutResponseCallback(this), new LogoutErrorHandler(this));
    }

    public void saveIfDirty() {
        if (this.dirty) {
            saveProfile(this.pendingForm);
        }
    }

    public final String resolveAvatar() {
        FileItem form = this.pendingForm;
        // A chosen file takes priority and is encoded by FileUtils; otherwise the path goes out as
        // is. The avatar setters keep only one of the two set.
        return (form.file != null)
                ? FileUtils.encodeFile(form.file)
                : form.path;
    }

    public void refreshUserProfile() {
        SessionManager.getInstance().logout();
        this.userProfile = SessionManager.getInstance().getCurrentProfile();
    }

    public void changeEmail(NamedValue pair) {
        UserInfoRequest.UserInfoReq req = UserInfoRequest.UserInfoReq.newBuilder()
                .setEmail(pair.name)
                .setOldpwd(pair.value)
                .setUserId(this.userProfile.getUserId())
                .setType(1)
                .build();
        this.sendRequest(req, pair);
    }

    public void changePassword(PasswordChange change) {
        UserInfoRequest.UserInfoReq req = UserInfoRequest.UserInfoReq.newBuilder()
                .setNewpwd(change.newpwd)
                .setOldpwd(change.oldpwd)
                .setUserId(this.userProfile.getUserId())
                .setType(0)
                .build();
        this.sendRequest(req, change);
    }

    public final void sendRequest(UserInfoRequest.UserInfoReq userInfoReq, final TypedItem item) {
        if (getView() != null) getView().hideLoading();
        String token = SessionManager.getInstance().getToken();
        getSubscriptions().add(repository.changeUserInfo(userInfoReq, token)
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(resp -> {
                    if (resp != null) {
                        // Status 1 applies the change at once; 1041 with an attached view defers
                        // the same update to a task the view schedules with the request's email
                        // and user id; any other status changes nothing locally.
                        if (resp.getStatus() == 1) {
                            applyLocalUpdate(item, resp.getUserInfo());
                        } else if (resp.getStatus() == 1041 && getView() != null) {
                            ((ReaderView) getView()).scheduleTask(userInfoReq.getEmail(), userInfoReq.getUserId(),
                                    () -> applyLocalUpdate(item, resp.getUserInfo()));
                        }
                        if (getView() != null) {
                            ((ReaderView) getView()).onScrolled(resp.getStatus(), item.getType());
                        }
                    }
                    // Cleared even for a rejected or null response, so saveIfDirty sends nothing
                    // until another setter runs.
                    dirty = false;
                }, e -> {
                    dirty = false;
                    if (getView() != null) {
                        ((ReaderView) getView()).onScrolled(-1, item.getType());
                    }
                    Analytics.logError(e);
                }));
    }

    public final void applyLocalUpdate(TypedItem item, UserInfo.UserInfoBean bean) {
        // shouldSave stays true for every type but 0, so email, profile and any unlisted type end
        // with the profile handed to SessionManager.login.
        boolean shouldSave = true;

        switch (item.getType()) {
            case 0:
                // A password change leaves the cached profile and the session save alone.
                shouldSave = false;
                break;

            case 1:
                String email = ((NamedValue) item).name;
                if (!TextUtils.isEmpty(email)) {
                    userProfile.setEmail(email);
                }
                break;

            case 2:
                FileItem form = (FileItem) item;
                // Guards skip values: status 0 or less keeps birth, negative prog keeps sex, empty
                // strings never overwrite. A form with status 0, prog 1 and title "Ann" changes
                // only sex and nick, plus any non-empty avatar, bg or phone from the server's
                // bean.
                if (form.status > 0) {
                    userProfile.setBirth(form.status);
                }
                if (!TextUtils.isEmpty(form.author)) {
                    userProfile.setMotto(form.author);
                }
                if (!TextUtils.isEmpty(form.title)) {
                    userProfile.setNick(form.title);
                }
                if (form.prog >= 0) {
                    userProfile.setSex(form.prog);
                }
                if (!TextUtils.isEmpty(bean.getAvatar())) {
                    userProfile.setAvatar(bean.getAvatar());
                }
                if (!TextUtils.isEmpty(bean.getBg())) {
                    userProfile.setBg(bean.getBg());
                }
                if (!TextUtils.isEmpty(bean.getPhone())) {
                    userProfile.setPhone(bean.getPhone());
                }
                break;
        }

        if (shouldSave) {
            SessionManager.getInstance().login(this.userProfile);
        }
    }

    public void setBirth3(int birth) {
        this.pendingForm.status = birth;
        this.dirty = true;
    }

    public void setAvatarFile(File file) {
        // Choosing a file clears the path so resolveAvatar encodes the file; setAvatarUrl does the
        // reverse.
        this.pendingForm.file = file;
        this.pendingForm.path = "";
        this.dirty = true;
    }

    public void setAvatarUrl(String path) {
        this.pendingForm.path = path;
        this.pendingForm.file = null;
        this.dirty = true;
    }

    @Override
    public void onDestroy(boolean isChangingConfigurations) {
        EventBus.getDefault().unregister(this);
        super.onDestroy(isChangingConfigurations);
    }
}
