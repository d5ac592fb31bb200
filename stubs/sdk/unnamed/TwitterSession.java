// Stand-in for Twitter Kit (twitter-core, not served): a signed-in user's session, stored as JSON by its
// serializer.
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.twitter.sdk.android.core.TwitterAuthToken;

public class TwitterSession extends AuthSession<TwitterAuthToken> {
    private final String userName;

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
        super(authToken, userId);
        this.userName = userName;
    }

    public long getUserId() {
        return getId();
    }

    public String getUserName() {
        return userName;
    }

    public static class Serializer implements StringConverter<TwitterSession> {
        private final Gson gson = new Gson();

        @Override
        public String serialize(TwitterSession session) {
            return session != null && session.getAuthToken() != null ? gson.toJson(session) : "";
        }

        @Override
        public TwitterSession deserialize(String json) {
            // Malformed JSON throws here, whereas Twitter Kit's serializer catches the failure,
            // logs it and gives null.
            return TextUtils.isEmpty(json) ? null : gson.fromJson(json, TwitterSession.class);
        }
    }
}
