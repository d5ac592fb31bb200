/*
 * Process-wide user session kept in one static instance. init must run first with a Context: it
 * builds the default guest profile, then tries to restore a saved login. Login state lives in
 * PrefsHelper config under user.id, user.login.time, user.token and user.last.userid. Profiles are
 * stored in the LitePal database keyed by userId. currentProfile falls back to the default profile
 * whenever no valid stored login exists.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.teltavik.reader.R;
import com.teltavik.reader.ui.user.model.UserProfile;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public final class SessionManager {

    public UserProfile currentProfile;
    public UserProfile defaultProfile;

    public Context context;

    public static SessionManager instance = new SessionManager();

    public SessionManager() {
        // defaultProfile is still null at construction, so currentProfile stays null until init
        // runs.
        currentProfile = defaultProfile;
    }

    public static SessionManager getInstance() {
        return instance;
    }


    /**
     * 默认用户
     *
     * @param context the context
     */
    public void init(Context context) {
        this.context = context;
        // The default profile must exist before it is assigned below and before restoreSession,
        // which falls back to it.
        createDefaultProfile(); //默认用户
        currentProfile = defaultProfile;
        restoreSession();
    }


    public void saveProfile(UserProfile userProfile) {
        if (userProfile == null) {
            return;
        }
        // Upsert by userId: the first stored row with the same userId lends its database id, so
        // update overwrites that row instead of inserting a duplicate.
        List<UserProfile> data = LitePal.where(" userId=? ", userProfile.getUserId() + "").find(UserProfile.class);
        if (data.isEmpty()) {
            userProfile.save();
        } else {
            userProfile.setId(data.get(0).getId());
            userProfile.update(userProfile.getId());
        }
    }

    public void createDefaultProfile() {
        // Gives the guest profile one of five names, default_0 through default_4.
        int id = new Random().nextInt(5);
        String name = context.getResources().getString(R.string.default_user);
        defaultProfile = new UserProfile(name, "default_" + id);
        defaultProfile.setUserId(0L);
    }

    public UserProfile getLastUserProfile() {
        long id = (Long) PrefsHelper.getBookConfig(context, "user.last.userid", 0L);
        // Returns null when no row has the stored id; if nothing was stored, the lookup is for
        // userId 0.
        return findProfileById(id);
    }

    /**
     * Gets user.
     *
     * @return the user
     */
    public UserProfile getCurrentProfile() {
        return currentProfile;
    }

    public String getToken(){
        String token = (String)PrefsHelper.getBookConfig(context,"user.token","");
        Log.w("ANY_RD","token: "+(TextUtils.isEmpty(token) ? "<empty>" : "<set>"));
        return token;
    }

    /**
     * Is login  boolean.
     *
     * @return the boolean
     */
    public boolean isLoggedIn() {
        // Null before init counts as logged out, and so does the default profile afterwards.
        if (currentProfile == null) {
            return false;
        }
        return !currentProfile.isDefaultUser();
    }

    public UserProfile loadStoredProfile() {
        long userId = (Long) PrefsHelper.getBookConfig(context, "user.id", 0L);
        List<UserProfile> data = LitePal.where("userId=?", userId + "").find(UserProfile.class);
        if (data.isEmpty()) {
            return defaultProfile;
        }
        return data.get(0);
    }

    public void login(UserProfile userProfile) {
        // A missing avatar is taken from the default profile before saving, so the stored row
        // carries it too.
        if (TextUtils.isEmpty(userProfile.avatar)) {
            userProfile.setAvatar(defaultProfile.getAvatar());
        }
        currentProfile = userProfile;
        PrefsHelper.putBookConfig(context, "user.id", userProfile.getUserId());
        PrefsHelper.putBookConfig(context, "user.login.time", System.currentTimeMillis());
        saveProfile(userProfile);
        Analytics.getInstance().setUserId(userProfile.getUserId());
        Analytics.getInstance().setName(userProfile.getUserName());
        Analytics.getInstance().setBirthday(userProfile.getBirth());
        Analytics.getInstance().setGender(userProfile.getSex() == 1);
    }

    public void logout() {
        // Clears the stored id and token and sets the login time to -1, but records the departing
        // user as the last user. Needs init first, since currentProfile is dereferenced.
        PrefsHelper.putBookConfig(context, "user.id", 0L);
        PrefsHelper.putBookConfig(context, "user.login.time", -1L);
        PrefsHelper.putBookConfig(context, "user.token", "");
        PrefsHelper.putBookConfig(context, "user.last.userid", currentProfile.getUserId());
        currentProfile = defaultProfile;
    }

    public void setLastUserId(long id) {
        PrefsHelper.putBookConfig(context, "user.last.userid", id);
    }

    public void saveToken(String token) {
        Log.w("ANY_RD","token_2: "+(TextUtils.isEmpty(token) ? "<empty>" : "<set>"));
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The token is written only when it differs from the stored one. An empty token never
        // clears it; only logout does.
        String curToken = (String) PrefsHelper.getBookConfig(context, "user.token", "");
        if (!curToken.equals(token)) {
            PrefsHelper.putBookConfig(context, "user.token", token);
        }
    }

    public boolean restoreSession() {
        long user_login_time = (Long) PrefsHelper.getBookConfig(context, "user.login.time", 0L);
        long theTime = System.currentTimeMillis() - user_login_time;
        long userId = (Long) PrefsHelper.getBookConfig(context, "user.id", 0L);
        // A user that never logged in, or has logged out (user.id 0), has nothing to restore, and
        // currentProfile is left as it was.
        if (user_login_time == 0 || userId == 0) {
            return false;
        }
        // Sessions older than three days expire
        if (theTime > 0 && TimeUnit.MILLISECONDS.toMinutes(theTime) >= TimeUnit.DAYS.toMinutes(3)) {
            // Reached when the login age is positive and at least 4320 minutes: a login 4 days old
            // is 5760 minutes. A negative age, from a clock set back, never expires. Only user.id
            // is cleared, and the token stays.
            PrefsHelper.putBookConfig(context, "user.id", 0L);
            return false;
        }

        // Refreshing the login time makes the three-day window run from the last successful
        // restore, not from the first login.
        PrefsHelper.putBookConfig(context, "user.login.time", System.currentTimeMillis());

        this.currentProfile = loadStoredProfile();
        // loadStoredProfile returns the default profile (userId 0) when no row matches, so that
        // case counts as a failed restore.
        if (this.currentProfile == null || this.currentProfile.getUserId() == 0) {
            return false;
        }
        Analytics.getInstance().setUserId(currentProfile.getUserId());
        return true;
    }


    public UserProfile findProfileByName(String userName) {
        List<UserProfile> data = LitePal.where("userName=?", userName).find(UserProfile.class);
        if (data.isEmpty()) {
            return null;
        }
        return data.get(0);
    }

    public UserProfile findProfileById(long userId) {
        List<UserProfile> data = LitePal.where("userId=?", userId + "").find(UserProfile.class);
        if (data.isEmpty()) {
            return null;
        }
        return data.get(0);
    }

}
