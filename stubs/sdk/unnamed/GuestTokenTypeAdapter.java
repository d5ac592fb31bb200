// Stand-in for Twitter Kit (twitter-core, not served): writes and reads a guest token as JSON.
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

import java.lang.reflect.Type;

public class GuestTokenTypeAdapter implements JsonSerializer<GuestAuthToken>, JsonDeserializer<GuestAuthToken> {
    @Override
    public JsonElement serialize(GuestAuthToken token, Type type, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("token_type", token.getTokenType());
        json.addProperty("access_token", token.getAccessToken());
        json.addProperty("guest_token", token.getGuestToken());
        return json;
    }

    @Override
    public GuestAuthToken deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        JsonObject json = element.getAsJsonObject();
        return new GuestAuthToken(string(json, "token_type"), string(json, "access_token"), string(json, "guest_token"));
    }

    private static String string(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
