/*
 * Builds an OAuth 1.0 Authorization header signed with HMAC-SHA1 for one request. buildHeader
 * makes a nonce and timestamp once and passes the same pair to buildBaseString and
 * buildAuthorization, since the signed values must match the header's. buildBaseString merges
 * query, extra and oauth_ parameters into a sorted map and joins method, base URL and normalized
 * parameters. computeSignature signs that string with the key from getSigningKey.
 */
package unnamed;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

import okio.ByteString;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OAuthSigner {
    public static final SecureRandom RANDOM = new SecureRandom();
    public final String callbackUrl;
    public final TwitterAuthConfig config;
    public final Map<String, String> extraParams;
    public final String method;
    public final String requestUrl;
    public final TwitterAuthToken token;

    public OAuthSigner(TwitterAuthConfig twitterAuthConfig, TwitterAuthToken twitterAuthToken, String str, String str2, String str3, Map<String, String> map) {
        this.config = twitterAuthConfig;
        this.token = twitterAuthToken;
        this.callbackUrl = str;
        this.method = str2;
        this.requestUrl = str3;
        this.extraParams = map;
    }

    public String buildHeader() {
        String generateNonce = generateNonce();
        String generateTimestamp = generateTimestamp();
        return buildAuthorization(generateNonce, generateTimestamp, computeSignature(buildBaseString(generateNonce, generateTimestamp)));
    }

    public final String generateNonce() {
        // The nanosecond clock digits followed by the absolute value of a random long.
        return String.valueOf(System.nanoTime()) + String.valueOf(Math.abs(RANDOM.nextLong()));
    }

    public final String generateTimestamp() {
        // Whole seconds since the epoch.
        return Long.toString(System.currentTimeMillis() / 1000);
    }

    public final String getSigningKey() {
        // The key is the encoded consumer secret, '&', then the encoded token secret; with no
        // token, urlEncode receives null for the second part.
        return UrlEncoding.urlEncode(this.config.getConsumerSecret()) + "&" + UrlEncoding.urlEncode(this.token != null ? this.token.secret : null);
    }

    public String buildBaseString(String str, String str2) {
        URI uri = URI.create(this.requestUrl);
        // The URL's query parameters are signed too; the TreeMap keeps keys sorted for
        // normalizeParams.
        TreeMap params = UrlEncoding.getQueryParams(uri, true);
        if (this.extraParams != null) {
            // Extra parameters override same-named query parameters, and the oauth_ fields below
            // override both.
            params.putAll(this.extraParams);
        }
        if (this.callbackUrl != null) {
            params.put("oauth_callback", this.callbackUrl);
        }
        params.put("oauth_consumer_key", this.config.getConsumerKey());
        params.put("oauth_nonce", str);
        params.put("oauth_signature_method", "HMAC-SHA1");
        params.put("oauth_timestamp", str2);
        if (!(this.token == null || this.token.token == null)) {
            params.put("oauth_token", this.token.token);
        }
        params.put("oauth_version", "1.0");
        // getHost excludes the port, and the query is left out of the base URL.
        String baseUrl = (uri.getScheme() + "://" + uri.getHost()) + uri.getPath();
        StringBuilder stringBuilder = new StringBuilder();
        // The method is uppercased with an English locale, so the result does not depend on the
        // device locale.
        stringBuilder.append(this.method.toUpperCase(Locale.ENGLISH)).append('&').append(UrlEncoding.percentEncode(baseUrl)).append('&').append(normalizeParams(params));
        return stringBuilder.toString();
    }

    public final String normalizeParams(TreeMap<String, String> treeMap) {
        StringBuilder stringBuilder = new StringBuilder();
        int size = treeMap.size();
        int i = 0;
        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
            // Keys and values are percent-encoded twice, and '=' and '&' are written already
            // encoded, because the whole parameter string forms one component of the base string.
            stringBuilder.append(UrlEncoding.percentEncode(UrlEncoding.percentEncode(entry.getKey())));
            stringBuilder.append("%3D").append(UrlEncoding.percentEncode(UrlEncoding.percentEncode(entry.getValue())));
            i++;
            // The separator goes only between pairs, never after the last.
            if (i < size) {
                stringBuilder.append("%26");
            }
        }
        return stringBuilder.toString();
    }

    public String computeSignature(String str) {
        try {
            String signingKey = getSigningKey();
            byte[] bytes = str.getBytes("UTF8");
            byte[] bytes2 = signingKey.getBytes("UTF8");
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes2, "HmacSHA1");
            Mac instance = Mac.getInstance("HmacSHA1");
            instance.init(secretKeySpec);
            byte[] doFinal = instance.doFinal(bytes);
            return ByteString.of(doFinal, 0, doFinal.length).base64();
        } catch (InvalidKeyException e) {
            TwitterSdk.getLogger().error("Twitter", "Failed to calculate signature", e);
            return "";
        } catch (NoSuchAlgorithmException e) {
            TwitterSdk.getLogger().error("Twitter", "Failed to calculate signature", e);
            return "";
        } catch (UnsupportedEncodingException e) {
            TwitterSdk.getLogger().error("Twitter", "Failed to calculate signature", e);
            return "";
        }
    }

    public String buildAuthorization(String str, String str2, String str3) {
        StringBuilder stringBuilder = new StringBuilder("OAuth");
        appendParam(stringBuilder, "oauth_callback", this.callbackUrl);
        appendParam(stringBuilder, "oauth_consumer_key", this.config.getConsumerKey());
        appendParam(stringBuilder, "oauth_nonce", str);
        appendParam(stringBuilder, "oauth_signature", str3);
        appendParam(stringBuilder, "oauth_signature_method", "HMAC-SHA1");
        appendParam(stringBuilder, "oauth_timestamp", str2);
        appendParam(stringBuilder, "oauth_token", this.token != null ? this.token.token : null);
        appendParam(stringBuilder, "oauth_version", "1.0");
        // Each pair ends with a comma, so the last character is dropped to remove the trailing
        // one.
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    public final void appendParam(StringBuilder stringBuilder, String str, String str2) {
        // Null values are skipped, so oauth_callback and oauth_token are left out when absent.
        if (str2 != null) {
            stringBuilder.append(' ').append(UrlEncoding.percentEncode(str)).append("=\"").append(UrlEncoding.percentEncode(str2)).append("\",");
        }
    }
}
