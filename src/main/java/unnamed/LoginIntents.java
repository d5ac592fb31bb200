/*
 * Value types and an intent builder for an authentication flow. TokenResult carries either a
 * request token or error details and can turn a failure into a LineApiError. IntentResult and
 * LoginRequest pair an Intent with its extras and flags. createViewIntents spreads one URI across
 * explicit VIEW intents, one per resolved activity package, and an instance holds only the
 * authentication status it was built with.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.auth.internal.LineAuthenticationStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginIntents {

    /**
     * Outcome of a token request: a non-empty requestToken means success, and otherwise the error
     * fields or rawError describe the failure.
     */
    static final class TokenResult {
        private static final String KEY_ERROR = "error";
        private static final String KEY_ERROR_DESCRIPTION = "error_description";

        public final String requestToken;
        public final Boolean webLoginPageVisitedForBackgroundApp;
        public final String error;
        public final String errorDescription;

        /**
         * Error text kept as received, and wrapped directly by toLineApiError when isError is
         * false.
         */
        public final String rawError;

        public TokenResult(String requestToken,
                           Boolean webLoginPageVisitedForBackgroundApp,
                           String error,
                           String errorDescription,
                           String rawError) {
            this.requestToken = requestToken;
            this.webLoginPageVisitedForBackgroundApp = webLoginPageVisitedForBackgroundApp;
            this.error = error;
            this.errorDescription = errorDescription;
            this.rawError = rawError;
        }

        public static TokenResult ofRawError(String rawError) {
            return new TokenResult(null, null, null, null, rawError);
        }

        /**
         * An empty token counts the same as null.
         */
        public final boolean hasRequestToken() {
            return !TextUtils.isEmpty(requestToken);
        }

        /**
         * True only when rawError is empty and there is no request token, so the failure is
         * described by error and errorDescription alone.
         */
        public final boolean isError() {
            return TextUtils.isEmpty(rawError) && !hasRequestToken();
        }

        /**
         * Guard for code that needs the token: it throws instead of letting a null or empty token
         * through.
         */
        public final void requireRequestToken() {
            if (TextUtils.isEmpty(requestToken)) {
                throw new UnsupportedOperationException("requestToken is null. Please check result by isSuccess before.");
            }
        }

        /**
         * putOpt skips null values, so when isError is true and both fields are null the error is
         * built from "{}". When isError is false, rawError is wrapped as it is.
         */
        public final LineApiError toLineApiError() {
            if (isError()) {
                try {
                    return new LineApiError(new JSONObject()
                            .putOpt(KEY_ERROR, error)
                            .putOpt(KEY_ERROR_DESCRIPTION, errorDescription)
                            .toString());
                } catch (JSONException exception) {
                    return new LineApiError(exception);
                }
            } else {
                return new LineApiError(rawError);
            }
        }
    }

    /**
     * An Intent to launch, its option bundle, and a handled flag, all fixed at construction.
     */
    static final class IntentResult {
        public final Intent intent;
        public final Bundle extras;
        public final boolean handled;

        public IntentResult(Intent intent, Bundle options, boolean handled) {
            this.intent = intent;
            this.extras = options;
            this.handled = handled;
        }
    }

    /**
     * An Intent with its extras, a target string and a clear-top flag, all fixed at construction.
     */
    static final class LoginRequest {
        public final Intent intent;
        public final Bundle extras;
        public final String target;
        public final boolean clearTop;

        public LoginRequest(Intent intent, Bundle extras, String target, boolean clearTop) {
            this.intent = intent;
            this.extras = extras;
            this.target = target;
            this.clearTop = clearTop;
        }
    }

    public static final AppVersion VERSION = new AppVersion(6, 9, 0);
    public final LineAuthenticationStatus status;

    public LoginIntents(LineAuthenticationStatus status) {
        this.status = status;
    }

    /**
     * Builds one ACTION_VIEW intent per ResolveInfo, each with the same uri and extras but limited
     * to that activity's package. Output order follows the collection's iteration order, an empty
     * collection gives an empty list, and null extras are simply left off.
     */
    public static List<Intent> createViewIntents(Uri uri, Collection<ResolveInfo> resolveInfoCollection, Bundle extras) {
        List<Intent> intents = new ArrayList<>(resolveInfoCollection.size());
        for (ResolveInfo resolve : resolveInfoCollection) {
            Intent lineIntent = new Intent("android.intent.action.VIEW");
            lineIntent.setData(uri);
            lineIntent.setPackage(resolve.activityInfo.packageName);
            if (extras != null) {
                lineIntent.putExtras(extras);
            }
            intents.add(lineIntent);
        }
        return intents;
    }
}
