/*
 * Holds the authorization and token endpoint URIs, the HTTP client, and the JSON parsers that turn
 * LINE authentication responses into access-token, one-time-password, client-info and profile
 * objects. Stateless parsers are statics created once in the static block. The id-token parser is
 * built per instance because, as an inner class, it decodes the id token with this client's
 * WrappedHolder. Both token parsers reject any token_type other than Bearer and convert expires_in
 * from seconds to milliseconds.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.LineProfile;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client class that provides LINE Authentication API.
 */
public final class LineAuthClient {

    public final Uri authUri;

    public final Uri tokenUri;

    public final ApiHttpClient apiConfig;

    /**
     * This parser is per instance because decoding an id token needs this client's helper.
     */
    public final StreamParser<IssueAccessTokenResult> idTokenParser;

    public static final StreamParser<Otp> otpParser;

    public static final StreamParser<ClientInfo> clientInfoParser;

    public static final StreamParser<AccessToken> accessTokenParser;

    public static final StreamParser<?> rawParser;

    public static final StreamParser<OpenIdDiscoveryDocument> tokenInfoParser;

    public static final StreamParser<LineProfile> profileParser;

    static {
        otpParser = new OtpParser();
        clientInfoParser = new ClientInfoParser();
        accessTokenParser = new AccessTokenParser();
        rawParser = new EmptyResponseParser();
        tokenInfoParser = new OpenIdDiscoveryParser();
        // The profile parser is taken from LineApiClient rather than built here, so both classes
        // share one instance.
        profileParser = LineApiClient.PROFILE_PARSER;
    }

    /**
     * Created in the constructor around this client, and read by IdTokenParser through getHelper.
     */
    public final WrappedHolder helper;

    /**
     * Builds the ApiHttpClient from the context and a fixed "5.0.1" string.
     */
    public LineAuthClient(Context context, Uri authUri, Uri tokenUri) {
        this(authUri, tokenUri, new ApiHttpClient(context, "5.0.1"));
    }

    public LineAuthClient(Uri authUri, Uri tokenUri, ApiHttpClient apiConfig) {
        // Each instance gets its own IdTokenParser and WrappedHolder, both tied to this client.
        this.idTokenParser = new IdTokenParser();
        this.helper = new WrappedHolder(this);
        this.authUri = authUri;
        this.tokenUri = tokenUri;
        this.apiConfig = apiConfig;
    }

    private static final class AccessTokenParser extends JsonObjectParser {

        private AccessTokenParser() { }

        @Override
        public final Object parse(JSONObject jsonObject) throws JSONException {
            String tokenType = jsonObject.getString("token_type");
            // The equals check is case-sensitive, so "bearer" or any other value fails the parse.
            if (!"Bearer".equals(tokenType)) {
                throw new JSONException("Illegal token type. token_type=" + tokenType);
            } else {
                // expires_in is read as seconds, so 3600 becomes 3,600,000 ms. getString throws
                // JSONException when a key is missing, so refresh_token and scope are both
                // required.
                return new AccessToken(
                        jsonObject.getString("access_token"),
                        jsonObject.getLong("expires_in") * 1000L,
                        jsonObject.getString("refresh_token"),
                        LoginScope.parseScopes(jsonObject.getString("scope")));
            }
        }

    }

    private static final class ClientInfoParser extends JsonObjectParser {

        private ClientInfoParser() { }

        @Override
        public final Object parse(JSONObject jsonObject) throws JSONException {
            // Uses the same seconds-to-milliseconds conversion as the token parsers, and client_id
            // and scope must both be present.
            return new ClientInfo(
                    jsonObject.getString("client_id"),
                    jsonObject.getLong("expires_in") * 1000L,
                    LoginScope.parseScopes(jsonObject.getString("scope")));
        }
    }

    private static final class OtpParser extends JsonObjectParser {

        private OtpParser() { }

        @Override
        public final Object parse(JSONObject jsonObject) throws JSONException {
            // Both otpId and otp are required, and a missing key throws JSONException.
            return new Otp(jsonObject.getString("otpId"), jsonObject.getString("otp"));
        }
    }

    /**
     * Static accessor that IdTokenParser uses to reach the helper of its enclosing client.
     */
    public static WrappedHolder getHelper(LineAuthClient client) {
        return client.helper;
    }

    private final class IdTokenParser extends JsonObjectParser<IssueAccessTokenResult> {

        private IdTokenParser() {
        }

        @Override
        public final IssueAccessTokenResult parse(JSONObject jsonObject) throws JSONException {
            String tokenType = jsonObject.getString("token_type");
            if (!"Bearer".equals(tokenType)) {
                throw new JSONException("Illegal token type. token_type=" + tokenType);
            } else {
                // Unlike AccessTokenParser, this also records the issue time from the device clock
                // alongside the lifetime in milliseconds.
                IssuedAccessToken issuedToken = new IssuedAccessToken(
                        jsonObject.getString("access_token"),
                        jsonObject.getLong("expires_in") * 1000L,
                        System.currentTimeMillis(),
                        jsonObject.getString("refresh_token"));
                List<LoginScope> scopes = LoginScope.parseScopes(jsonObject.getString("scope"));
                LineIdToken lineIdToken;
                try {
                    // optString returns an empty string when id_token is absent, so a missing or
                    // empty token yields a null LineIdToken instead of an error.
                    String encoded = jsonObject.optString("id_token");
                    lineIdToken = TextUtils.isEmpty(encoded)
                            ? null
                            : IdTokenDecoder.decode(encoded, LineAuthClient.getHelper(LineAuthClient.this));
                } catch (Exception e) {
                    // Any decoding failure is rethrown as JSONException carrying only the message,
                    // and the original cause is not attached.
                    throw new JSONException(e.getMessage());
                }
                return new IssueAccessTokenResult(issuedToken, scopes, lineIdToken);
            }
        }
    }
}
