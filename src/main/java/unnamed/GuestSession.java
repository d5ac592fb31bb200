/*
 * A guest session built on AuthSession. It also has a Serializer that turns the session into JSON
 * and back with Gson, using a custom adapter for the GuestAuthToken. Failures never throw:
 * serialize gives an empty string and deserialize gives null.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

public class GuestSession extends AuthSession<GuestAuthToken> {

    public GuestSession(GuestAuthToken authToken) {
        // Every guest session passes a fixed 0L as the second AuthSession argument.
        super(authToken, 0L);
    }

    public static class Serializer implements StringConverter<GuestSession> {
        public final Gson gson;

        public Serializer() {
            final GsonBuilder gsonBuilder = new GsonBuilder();
            // Without this adapter Gson would use reflection on the token class; with it,
            // GuestTokenTypeAdapter controls the token's JSON form.
            gsonBuilder.registerTypeAdapter(GuestAuthToken.class, new GuestTokenTypeAdapter());
            this.gson = gsonBuilder.create();
        }

        @Override
        public String serialize(GuestSession object) {
            // A null session or token is not serialized and gives "".
            if (object != null && object.getAuthToken() != null) {
                try {
                    return gson.toJson(object);
                } catch (Exception exception) {
                    TwitterSdk.getLogger().log("Twitter", "Failed to serialize session " + exception.getMessage());
                }
            }
            return "";
        }

        @Override
        public GuestSession deserialize(String json) {
            // Null or empty input gives null without calling Gson; malformed JSON is logged and
            // also gives null.
            if (!TextUtils.isEmpty(json)) {
                try {
                    return gson.fromJson(json, GuestSession.class);
                } catch (Exception exception) {
                    TwitterSdk.getLogger().log("Twitter", "Failed to deserialize session " + exception.getMessage());
                }
            }
            return null;
        }

    }
}
