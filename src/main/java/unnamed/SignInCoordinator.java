/*
 * Runs a separate sign-in client for a set of required scopes and reports the outcome to a
 * SignInCallbacks. connect builds the client, with this object as its connection and failure
 * listener, then either connects it or, when there are no scopes, posts a failure. Sign-in
 * responses arrive through zab and are re-posted to the handler, so handleSignInResponse runs on
 * the handler's thread. A client is disconnected after its response is handled, on suspension, or
 * when connect replaces it.
 */
package unnamed;

import com.google.android.gms.signin.internal.zac;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.signin.zad;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.signin.SignInOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.zaj;

import java.util.Set;

public final class SignInCoordinator extends zac implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Default builder used by the three-argument constructor; as a mutable static, replacing it
     * affects coordinators built afterwards.
     */
    public static Api.AbstractClientBuilder<? extends zad, SignInOptions> clientBuilder =
            com.google.android.gms.signin.zaa.zaph;
    public final Context context;
    public final Handler handler;
    public final Api.AbstractClientBuilder<? extends zad, SignInOptions> clientFactory;
    public Set<Scope> requiredScopes;
    public ClientSettings clientSettings;
    public zad signInClient;
    public SignInCallbacks callbacks;

    public SignInCoordinator(Context context, Handler handler, ClientSettings clientSettings) {
        this(context, handler, clientSettings, clientBuilder);
    }

    public SignInCoordinator(Context context, Handler handler, ClientSettings clientSettings,
                             Api.AbstractClientBuilder<? extends zad, SignInOptions> clientBuilder) {
        this.context = context;
        this.handler = handler;
        Preconditions.checkNotNull(clientSettings, "ClientSettings must not be null");
        this.clientSettings = clientSettings;
        this.requiredScopes = clientSettings.getRequiredScopes();
        this.clientFactory = clientBuilder;
    }

    public final void connect(SignInCallbacks callbacks) {
        if (signInClient != null) {
            signInClient.disconnect();
        }
        // Tags the settings with this coordinator's identity hash as the session id before the
        // client is built from them.
        clientSettings.setClientSessionId(System.identityHashCode(this));
        signInClient = clientFactory.buildClient(context, handler.getLooper(), clientSettings,
                clientSettings.getSignInOptions(), this, this);
        // Assigned before connect or the post below, so any outcome routed to callbacks finds them
        // set.
        this.callbacks = callbacks;
        if (requiredScopes == null || requiredScopes.isEmpty()) {
            // With no scopes to request, the task reports a ConnectionResult with code 4 on a
            // later handler pass instead of calling back inside connect.
            handler.post(new ConnectionFailureTask(this));
        } else {
            signInClient.connect();
        }
    }

    public final void disconnect() {
        if (signInClient != null) {
            signInClient.disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle hint) {
        signInClient.zaa(this);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // A suspension ends this sign-in attempt; the client is disconnected rather than left to
        // reconnect.
        signInClient.disconnect();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        callbacks.onSignInFailure(connectionResult);
    }

    @Override
    public final void zab(zaj response) {
        // The response is handled later on the handler's thread, not on the caller's.
        handler.post(new SignInResponseTask(this, response));
    }

    /**
     * Success needs both the sign-in result and the resolve-account result to be a success.
     * Either failure goes to onSignInFailure. Every path ends by disconnecting the client.
     */
    public final void handleSignInResponse(zaj response) {
        ConnectionResult connectionResult = response.getConnectionResult();
        if (connectionResult.isSuccess()) {
            ResolveAccountResponse resolveResult = response.zacx();
            connectionResult = resolveResult.getConnectionResult();
            if (!connectionResult.isSuccess()) {
                String str = String.valueOf(connectionResult);
                // Capacity 48 is the length of the fixed prefix; the new Exception records a stack
                // trace for Log.wtf.
                Log.wtf("SignInCoordinator", new StringBuilder(String.valueOf(str).length() + 48).append(
                        "Sign-in succeeded with resolve account failure: ").append(str).toString(), new Exception());
                callbacks.onSignInFailure(connectionResult);
                signInClient.disconnect();
                return;
            }
            callbacks.onSignInSuccess(resolveResult.getAccountAccessor(), requiredScopes);
        } else {
            callbacks.onSignInFailure(connectionResult);
        }
        signInClient.disconnect();
    }

    public final zad getSignInClient() {
        return signInClient;
    }

    /**
     * Static accessors let ConnectionFailureTask and SignInResponseTask reach the callbacks and
     * the response handler.
     */
    public static SignInCallbacks getCallbacks(SignInCoordinator coordinator) {
        return coordinator.callbacks;
    }

    public static void deliverSignInResponse(SignInCoordinator coordinator, zaj response) {
        coordinator.handleSignInResponse(response);
    }
}
