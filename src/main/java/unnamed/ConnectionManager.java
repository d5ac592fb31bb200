/*
 * Runs the connect sequence for a client that holds several APIs, in two steps. Step 0 binds every
 * client through ConnectAllTask and, when some API needs sign-in, waits for a sign-in client built
 * by clientBuilder. Step 1 asks each client that has no recorded result for its remote service
 * through ServiceNotifier. remainingConnections counts the callbacks a step still expects:
 * finishStep decrements it and either completes the connection or fails it with the failure kept
 * by recordResult. Background work goes to GacExecutors and is kept in pendingTasks so that any
 * failure or disconnect can cancel it, and the static helpers at the end give the callbacks and
 * tasks access to this state.
 */
package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import com.google.android.gms.common.internal.IAccountAccessor;

import com.google.android.gms.signin.zad;

import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.zaj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

public final class ConnectionManager implements ClientState {
    /**
     * Consent flag per API, read in onSuspended: every key must map to a non-null value, since it
     * is unboxed there.
     */
    public final Map<Api<?>, Boolean> consentByApi;
    public final Lock lock;
    public IAccountAccessor accountAccessor;
    public final Context context;
    /**
     * Priority of the API whose failure is held in connectionResult; a lower value wins, and the
     * value is copied to client.counter when that failure ends a step.
     */
    public int resultPriority;
    /**
     * Either 0 or 1, matching the names returned by step(); checkStep compares it with the step a
     * callback belongs to.
     */
    public int currentStep = 0;
    /**
     * Callbacks still expected in the current step; it is reset to client.clients.size() when each
     * step starts.
     */
    public int remainingConnections;
    public final ClientImpl client;
    public final GoogleApiAvailabilityLight errorMapper;
    public boolean resolveFlag;

    /**
     * Set to false when any sign-in API has no consent, which makes canContinueAfter refuse to go
     * on without sign-in.
     */
    public boolean allClientsConsented;
    public boolean signInComplete;
    /**
     * Failure that will end the current step once its count reaches zero; null means no failure
     * has been kept yet.
     */
    public ConnectionResult connectionResult;
    public zad apiConnection;
    public boolean useDefaultAccount;
    /**
     * Merged from every onConnected bundle and passed on at completion only when it is not empty.
     */
    public final Bundle connectionHints = new Bundle();
    /**
     * Keys of consented clients that require sign-in; failUnconsentedClients gives each of these
     * that has no result code 17.
     */
    public final Set<Api.AnyClientKey> signInClients = new HashSet<>();
    public ArrayList<Future<?>> pendingTasks = new ArrayList<>();
    public boolean needsSignInFlag;
    public final Api.AbstractClientBuilder<? extends zad, SignInOptions> clientBuilder;
    public final ClientSettings clientSettings;

    public ConnectionManager(ClientImpl client, ClientSettings clientSettings, Map<Api<?>, Boolean> consentByApi, GoogleApiAvailabilityLight errorMapper, Api.AbstractClientBuilder<? extends zad, SignInOptions> clientBuilder, Lock lock, Context context) {
        this.client = client;
        this.clientSettings = clientSettings;
        this.consentByApi = consentByApi;
        this.errorMapper = errorMapper;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    @Override
    public final void connect() {
    }

    @Override
    public final boolean disconnect() {
        cancelPendingTasks();
        releaseConnection(true);
        this.client.setFailed((ConnectionResult) null);
        return true;
    }

    @Override
    public final void onSuspended() {
        this.client.connectionResults.clear();
        this.needsSignInFlag = false;
        this.connectionResult = null;
        this.currentStep = 0;
        this.allClientsConsented = true;
        this.signInComplete = false;
        this.useDefaultAccount = false;
        Map<Api.Client, ServiceBindingCallback> bindingCallbacks = new HashMap<>();
        boolean oneNotRequiringSplitConsent = false;
        for (Api<?> api : this.consentByApi.keySet()) {
            Api.AnyClientKey clientKey = api.getClientKey();
            Api.Client connection = (Api.Client) this.client.clients.get(clientKey);
            // An API whose priority is 1 turns sign-in off for the whole attempt once the loop
            // ends, even when other APIs require it.
            boolean requiresSpecialConsent = api.zah().getPriority() == 1;
            oneNotRequiringSplitConsent |= requiresSpecialConsent;
            boolean consented = ((Boolean) this.consentByApi.get(api)).booleanValue();
            if (connection.requiresSignIn()) {
                this.needsSignInFlag = true;
                if (consented) {
                    this.signInClients.add(clientKey);
                } else {
                    this.allClientsConsented = false;
                }
            }
            bindingCallbacks.put(connection, new ServiceBindingCallback(this, api, consented));
        }
        if (oneNotRequiringSplitConsent) {
            this.needsSignInFlag = false;
        }
        if (this.needsSignInFlag) {
            // The session id is the identity hash of the owner, so it stays the same for the same
            // owner object.
            this.clientSettings.setClientSessionId(Integer.valueOf(System.identityHashCode(this.client.owner)));
            ClientListener clientListener = new ClientListener(this, null);
            this.apiConnection = this.clientBuilder.buildClient(this.context, this.client.owner.getLooper(), this.clientSettings, this.clientSettings.getSignInOptions(), clientListener, clientListener);
        }
        // Step 0 expects one count-down per client before beginRemoteStep will move on.
        this.remainingConnections = this.client.clients.size();
        this.pendingTasks.add(GacExecutors.getExecutor().submit(new ConnectAllTask(this, bindingCallbacks)));
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        if (checkStep(1)) {
            if (connectionHint != null) {
                this.connectionHints.putAll(connectionHint);
            }
            if (finishStep()) {
                onConnectionComplete();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // A suspension fails the whole attempt with code 8 rather than waiting for the client to
        // come back.
        onConnectionFailed(new ConnectionResult(8, null));
    }

    @Override
    public final void onResultAvailable(ConnectionResult result, Api<?> api, boolean emulator) {
        if (checkStep(1)) {
            recordResult(result, api, emulator);
            if (finishStep()) {
                onConnectionComplete();
            }
        }
    }

    @Override
    public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(T call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    /**
     * zacw() is called only when the sign-in client is connected and access should be revoked. The
     * field is cleared only when the disconnect setting is on, so otherwise a later call
     * disconnects the same object again.
     */
    public final void releaseConnection(boolean fromRevokeAccess) {
        if (this.apiConnection != null) {
            if (this.apiConnection.isConnected() && fromRevokeAccess) {
                this.apiConnection.zacw();
            }
            this.apiConnection.disconnect();
            if (this.clientSettings.isSignInClientDisconnectFixEnabled()) {
                this.apiConnection = null;
            }
            this.accountAccessor = null;
        }
    }

    /**
     * On a mismatch it logs the owner's state and the two step names, then fails the whole
     * connection with code 8. The caller gets false and drops the callback.
     */
    public final boolean checkStep(int step) {
        if (this.currentStep == step) {
            return true;
        }
        Log.w("GoogleApiClientConnecting", this.client.owner.dumpToString());
        String valueOf = String.valueOf(this);
        Log.w("GoogleApiClientConnecting", new StringBuilder(String.valueOf(valueOf).length() + 23).append("Unexpected callback in ").append(valueOf).toString());
        Log.w("GoogleApiClientConnecting", new StringBuilder(33).append("mRemainingConnections=").append(this.remainingConnections).toString());
        String steptoString = step(this.currentStep);
        String steptoString2 = step(step);
        Log.wtf("GoogleApiClientConnecting", new StringBuilder(String.valueOf(steptoString).length() + 70 + String.valueOf(steptoString2).length()).append("GoogleApiClient connecting is in step ").append(steptoString).append(" but received callback for step ").append(steptoString2).toString(), new Exception());
        onConnectionFailed(new ConnectionResult(8, null));
        return false;
    }

    public static String step(int step) {
        switch (step) {
            case 0:
                return "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
            case 1:
                return "STEP_GETTING_REMOTE_SERVICE";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * This proceeds only when both the step 0 count is zero and sign-in is either not needed or
     * finished, so it is called from both paths and only the last of the two gets past these
     * checks. For example, with 3 clients where 1 already has a result: the count is set to 3,
     * drops to 2 right away, and ServiceNotifier gets the other 2. If every client already has a
     * result, the last count-down completes the connection and no task is submitted.
     */
    public final void beginRemoteStep() {
        if (this.remainingConnections == 0) {
            if (!this.needsSignInFlag || this.signInComplete) {
                ArrayList<Api.Client> tasks = new ArrayList<>();
                this.currentStep = 1;
                this.remainingConnections = this.client.clients.size();
                for (Api.AnyClientKey anyClientKey : this.client.clients.keySet()) {
                    if (this.client.connectionResults.containsKey(anyClientKey)) {
                        if (finishStep()) {
                            onConnectionComplete();
                        }
                    } else {
                        tasks.add((Api.Client) this.client.clients.get(anyClientKey));
                    }
                }
                if (!tasks.isEmpty()) {
                    this.pendingTasks.add(GacExecutors.getExecutor().submit(new ServiceNotifier(this, tasks)));
                }
            }
        }
    }

    /**
     * For example, with a count of 1: it becomes 0, and with no kept failure the method returns
     * true. A negative count means extra callbacks, and it fails with code 8. A kept failure is
     * reported after its priority is copied to the client. The method returns false in every case
     * but the first.
     */
    public final boolean finishStep() {
        this.remainingConnections--;
        if (this.remainingConnections > 0) {
            return false;
        }
        if (this.remainingConnections < 0) {
            Log.w("GoogleApiClientConnecting", this.client.owner.dumpToString());
            Log.wtf("GoogleApiClientConnecting", "GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.", new Exception());
            onConnectionFailed(new ConnectionResult(8, null));
            return false;
        } else if (this.connectionResult == null) {
            return true;
        } else {
            this.client.counter = this.resultPriority;
            onConnectionFailed(this.connectionResult);
            return false;
        }
    }

    /**
     * Order: cancel tasks, release the sign-in client, mark the client failed, then notify
     * listeners. Access is revoked unless result.hasResolution() is true.
     */
    public final void onConnectionFailed(ConnectionResult result) {
        cancelPendingTasks();
        releaseConnection(!result.hasResolution());
        this.client.setFailed(result);
        this.client.connectionCallbacks.onConnectionFailed(result);
    }

    public final void cancelPendingTasks() {
        // cancel(true) may interrupt running tasks; the list is cleared so a later call does not
        // cancel them again.
        Iterator it = this.pendingTasks.iterator();
        while (it.hasNext()) {
            ((Future) it.next()).cancel(true);
        }
        this.pendingTasks.clear();
    }

    public final void onConnectionComplete() {
        // The owner is switched to connected before the sign-in client is released and before any
        // listener hears of it.
        this.client.switchToConnected();
        GacExecutors.getExecutor().execute(new ReconnectRunnable(this));
        // When sign-in ran, the default account is saved through zaa() if the response asked for
        // it, and then the client is released without revoking access.
        if (this.apiConnection != null) {
            if (this.useDefaultAccount) {
                this.apiConnection.zaa(this.accountAccessor, this.resolveFlag);
            }
            releaseConnection(false);
        }
        // Every client with an entry in connectionResults is disconnected, and only clients
        // without one stay connected.
        for (Api.AnyClientKey clientKey : this.client.connectionResults.keySet()) {
            ((Api.Client) this.client.clients.get(clientKey)).disconnect();
        }
        this.client.connectionCallbacks.onConnected(this.connectionHints.isEmpty() ? null : this.connectionHints);
    }

    public final void onSignInResponse(zaj resultsOrEmpty) {
        // Sign-in succeeds only when both the outer result and the resolve-account result succeed;
        // only then are the accessor and flags stored and step 1 started.
        if (checkStep(0)) {
            ConnectionResult connectionResult = resultsOrEmpty.getConnectionResult();
            if (connectionResult.isSuccess()) {
                ResolveAccountResponse resolveAccountResponse = resultsOrEmpty.zacx();
                connectionResult = resolveAccountResponse.getConnectionResult();
                if (connectionResult.isSuccess()) {
                    this.signInComplete = true;
                    this.accountAccessor = resolveAccountResponse.getAccountAccessor();
                    this.useDefaultAccount = resolveAccountResponse.getSaveDefaultAccount();
                    this.resolveFlag = resolveAccountResponse.isFromCrossClientAuth();
                    beginRemoteStep();
                    return;
                }
                String valueOf = String.valueOf(connectionResult);
                Log.wtf("GoogleApiClientConnecting", new StringBuilder(valueOf.length() + 48).append("Sign-in succeeded with resolve account failure: ").append(valueOf).toString(), new Exception());
                onConnectionFailed(connectionResult);
            } else if (canContinueAfter(connectionResult)) {
                failUnconsentedClients();
                beginRemoteStep();
            } else {
                onConnectionFailed(connectionResult);
            }
        }
    }

    /**
     * Returns the required scopes plus the scopes of each optional API whose client has no result
     * yet; it returns an empty set when there are no settings.
     */
    public final Set<Scope> getRequiredScopes() {
        if (this.clientSettings == null) {
            return Collections.emptySet();
        }
        Set<Scope> hashSet = new HashSet<>(this.clientSettings.getRequiredScopes());
        Map<Api<?>, ClientSettings.OptionalApiSettings> map = this.clientSettings.getOptionalApiSettings();
        for (Api<?> api : map.keySet()) {
            if (!this.client.connectionResults.containsKey(api.getClientKey())) {
                hashSet.addAll(map.get(api).mScopes);
            }
        }
        return hashSet;
    }

    public final void failUnconsentedClients() {
        // Clearing the flag lets beginRemoteStep stop waiting for sign-in. Results already
        // recorded are not overwritten.
        this.needsSignInFlag = false;
        this.client.owner.scopes = Collections.emptySet();
        for (Api.AnyClientKey clientKey : this.signInClients) {
            if (!this.client.connectionResults.containsKey(clientKey)) {
                this.client.connectionResults.put(clientKey, new ConnectionResult(17, null));
            }
        }
    }

    public final boolean canContinueAfter(ConnectionResult result) {
        // Continuing requires every sign-in API to have consent and result.hasResolution() to be false.
        return this.allClientsConsented && !result.hasResolution();
    }

    public final void recordResult(ConnectionResult result, Api<?> api, boolean effectiveConsent) {
        int apiPriority = api.zah().getPriority();
        // The result becomes a failure candidate when consent is not effective, when hasResolution() is
        // true, or when the error mapper has a resolution for its code.
        boolean haveResolution = (effectiveConsent && !result.hasResolution() && this.errorMapper.getErrorResolutionIntent(result.getErrorCode()) == null) ? false : true;
        // Keep the failure of the highest-priority API (lowest value).
        if (haveResolution && (this.connectionResult == null || apiPriority < this.resultPriority)) {
            // For example, a failure from an API with priority 2 is kept, a later one with
            // priority 1 replaces it, and a further one with priority 1 does not, because the test
            // is strictly less than. The result is stored for its client either way.
            this.connectionResult = result;
            this.resultPriority = apiPriority;
        }
        this.client.connectionResults.put(api.getClientKey(), result);
    }

    // Accessors used by the callbacks and tasks created by this class.

    public static IAccountAccessor accountAccessorOf(ConnectionManager manager) {
        return manager.accountAccessor;
    }

    public static void callFailUnconsentedClients(ConnectionManager manager) {
        manager.failUnconsentedClients();
    }

    public static boolean callFinishStep(ConnectionManager manager) {
        return manager.finishStep();
    }

    public static void callBeginRemoteStep(ConnectionManager manager) {
        manager.beginRemoteStep();
    }

    public static zad signInClientOf(ConnectionManager manager) {
        return manager.apiConnection;
    }

    public static ClientSettings clientSettingsOf(ConnectionManager manager) {
        return manager.clientSettings;
    }

    public static boolean needsSignInOf(ConnectionManager manager) {
        return manager.needsSignInFlag;
    }

    public static Set requiredScopesOf(ConnectionManager manager) {
        return manager.getRequiredScopes();
    }

    public static ClientImpl clientOf(ConnectionManager manager) {
        return manager.client;
    }

    public static Lock lockOf(ConnectionManager manager) {
        return manager.lock;
    }

    public static GoogleApiAvailabilityLight errorMapperOf(ConnectionManager manager) {
        return manager.errorMapper;
    }

    public static boolean callCanContinueAfter(ConnectionManager manager, ConnectionResult result) {
        return manager.canContinueAfter(result);
    }

    public static Context contextOf(ConnectionManager manager) {
        return manager.context;
    }

    public static void callOnConnectionFailed(ConnectionManager manager, ConnectionResult result) {
        manager.onConnectionFailed(result);
    }

    // Always checks the sign-in step, whatever step is passed.
    public static boolean callCheckStep(ConnectionManager manager, int step) {
        return manager.checkStep(0);
    }

    public static void callRecordResult(ConnectionManager manager, ConnectionResult result, Api api, boolean effectiveConsent) {
        manager.recordResult(result, api, effectiveConsent);
    }

    public static void callOnSignInResponse(ConnectionManager manager, zaj response) {
        manager.onSignInResponse(response);
    }
}
