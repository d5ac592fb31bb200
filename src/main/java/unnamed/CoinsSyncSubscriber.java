package unnamed;

import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.CfgInfo;

/**
 * Handles the config-info response of a coin sync.
 *
 * <p>When the response status is 1, the coin balance is written to the
 * {@link UserProfile}, the profile is saved via {@link SessionManager} and
 * the supplied {@link Runnable} callback, if any, is run.</p>
 *
 * @see ConfigManager#syncCoins(Runnable)
 */
public class CoinsSyncSubscriber implements Consumer<CfgInfo.Resp> {
    public final ConfigManager configManager;
    public final UserProfile profile;
    public final Runnable callback;

    /**
     * Creates a new subscriber for synchronising the coin balance.
     *
     * @param configManager the
     *                      {@link ConfigManager} that triggered the
     *                      sync
     * @param profile       the user's profile to update with the fresh
     *                      coin balance
     * @param callback      an optional callback to invoke after the
     *                      balance has been updated
     */
    public CoinsSyncSubscriber(ConfigManager configManager, UserProfile profile, Runnable callback) {
        this.configManager = configManager;
        this.profile = profile;
        this.callback = callback;
    }

    @Override
    public void accept(CfgInfo.Resp resp) {
        // Any status other than 1 is ignored: the profile is neither changed nor saved and the
        // callback is not run.
        if (resp.status == 1) {
            profile.setCoins(resp.coins);
            // The profile is saved before the callback runs, so the callback only runs once the
            // new balance is stored.
            SessionManager.getInstance().saveProfile(profile);
            if (callback != null) {
                callback.run();
            }
        }
    }
}
