/*
 * Holds the screen-view fields of an analytics hit and merges them into another ScreenHit. A new
 * instance gets a random non-zero screen id and automatic set to false. copyInto copies only
 * fields that carry a value, so empty strings, zero ids and false flags leave the target
 * unchanged. toString lists all seven fields through BaseModel.format.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Screen view fields that can be copied onto another ScreenHit. */
public final class ScreenHit extends BaseModel {

    public String screenName;

    public int screenId;
    public int referrerScreenId;
    public String referrerScreenName;
    public String referrerUri;

    public boolean interstitial;
    public boolean automatic;

    public ScreenHit() {
        this(false);
    }

    public final String getScreenName() {
        return screenName;
    }

    public final int getScreenId() {
        return screenId;
    }

    public final String getReferrerUri() {
        return referrerUri;
    }

    @Override
    public final void copyInto(BaseModel baseModel) {
        // The target must be a ScreenHit; any other BaseModel fails this cast with
        // ClassCastException.
        ScreenHit hit = (ScreenHit) baseModel;
        if (!TextUtils.isEmpty(screenName)) {
            hit.screenName = screenName;
        }

        if (screenId != 0) {
            hit.screenId = screenId;
        }
        if (referrerScreenId != 0) {
            hit.referrerScreenId = referrerScreenId;
        }

        if (!TextUtils.isEmpty(referrerScreenName)) {
            hit.referrerScreenName = referrerScreenName;
        }

        if (!TextUtils.isEmpty(referrerUri)) {
            hit.referrerUri = referrerUri;
        }

        // Only true is copied for either flag, so copyInto can set interstitial or automatic on
        // the target but never clear them.
        if (interstitial) {
            hit.interstitial = interstitial;
        }

        if (automatic) {
            hit.automatic = automatic;
        }
    }

    @Override
    public final String toString() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("screenName", screenName);
        map.put("interstitial", interstitial);
        map.put("automatic", automatic);
        map.put("screenId", screenId);
        map.put("referrerScreenId", referrerScreenId);
        map.put("referrerScreenName", referrerScreenName);
        map.put("referrerUri", referrerUri);
        return BaseModel.format((Object)map);
    }

    /**
     * Whatever create is, false is passed on together with a freshly drawn random id.
     */
    public ScreenHit(boolean create) {
        this(false, randomId());
    }

    /**
     * Helper method to get a random ID. There is a very small, but non-zero, chance that the random ID
     * computed is zero, which should be avoided.
     */
    private static int randomId() {
        UUID uuid = UUID.randomUUID();
        // Ensure that we never return zero.
        int random = (int) (uuid.getLeastSignificantBits() & Integer.MAX_VALUE);
        if (random == 0) {
            random = (int) (uuid.getMostSignificantBits() & Integer.MAX_VALUE);
            if (random == 0) {
                Log.e("GAv4", "UUID.randomUUID() returned 0.");
                random = Integer.MAX_VALUE;
            }
        }
        return random;
    }

    public ScreenHit(boolean create, int screenId) {
        // A zero id is rejected with an exception. This keeps the non-zero rule that copyInto uses
        // to tell a set id from an unset one.
        Preconditions.checkNotZero(screenId);
        this.screenId = screenId;
        this.automatic = false;
    }
}
