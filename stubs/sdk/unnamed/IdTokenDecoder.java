// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): reads the claims of an id token (a JWT). LINE's keys
// are not at hand, so the signature is not checked.
package unnamed;

import android.util.Base64;

import com.linecorp.linesdk.LineIdToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class IdTokenDecoder {
    public static LineIdToken decode(String idToken, WrappedHolder client) throws JSONException {
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) {
            throw new JSONException("Malformed id token");
        }
        byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
        return new LineIdToken(idToken, claims.optString("sub", null), claims.optString("name", null),
                claims.optString("picture", null), claims.optString("email", null));
    }
}
