/*
 * Joins two client groups behind one client interface: APIs that require sign-in run on
 * authClient, the rest run on anonClient, and each call is routed by its client key. Each inner
 * client reports through a callback object that stores its result in a shared field and then calls
 * processResults under the shared lock. authClient's results go into anonFailure and anonClient's
 * into authFailure. processResults does nothing while a needed result is null; once the results
 * are present it reports success, reports a failure or only runs queued listeners, depending on
 * connectionMode. removeClient reconnects just authClient, and resetState disconnects it and marks
 * it with error code 4.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.os.Handler;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import com.google.android.gms.signin.zad;

import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.signin.SignInOptions;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

public final class CompositeGoogleApiClient implements ClientApi {
    public final Context     context;
    public final Lock        lock;
    /**
     * Pairs suspensions from the two clients in the callback classes; connect clears it.
     */
    public boolean           signInRequested;
    public final Looper      looper;
    public final ClientImpl  authClient;
    public final ClientImpl  anonClient;
    /**
     * Built once in the constructor from both key sets and never changed; enqueue and
     * usesAuthClient pick the inner client for a call from it.
     */
    public final Map<Api.AnyClientKey<?>, ClientImpl> clientsByApi;
    /**
     * The last configured client that provides sign-in, or null if none does.
     */
    public final Api.Client                 signInClient;
    /**
     * Listeners queued by removeClient, run and cleared whenever an outcome is delivered or
     * disconnect runs; keys are held weakly, so a listener with no other reference can drop out
     * before it runs.
     */
    public final Set<OnCompleteListener>           pendingCallbacks;
    /**
     * Latest result from authClient's callbacks, null until it reports; resetState stores error
     * code 4 here, which isAnonCanceled checks for.
     */
    public ConnectionResult  anonFailure;
    /**
     * Latest result from anonClient's callbacks, null until it reports.
     */
    public ConnectionResult  authFailure;

    // 0: none, 1: started from removeClient, 2: started from connect
    public int connectionMode;
    public final GoogleApiClientImpl callbacks;
    /**
     * Bundle gathered from anonClient's onConnected calls and handed to the outer onConnected in
     * mode 2; no method here sets it back to null.
     */
    public Bundle savedBundle;

    public CompositeGoogleApiClient(Context context,
                                    GoogleApiClientImpl callbacks,
                                    Lock lock,
                                    Looper looper,
                                    GoogleApiAvailabilityLight errorMapper,
                                    Map<Api.AnyClientKey<?>, Api.Client> authClients,
                                    Map<Api.AnyClientKey<?>, Api.Client> anonClients,
                                    ClientSettings settings,
                                    Api.AbstractClientBuilder<? extends zad, SignInOptions> signInBuilder,
                                    Api.Client signInClient,
                                    ArrayList<ConnectionCallbacksHelper> authConnectionCallbacks,
                                    ArrayList<ConnectionCallbacksHelper> anonConnectionCallbacks,
                                    Map<Api<?>, Boolean> authIsOptionalOptions,
                                    Map<Api<?>, Boolean> anonIsOptionalOptions) {
        this.savedBundle = null;
        this.pendingCallbacks = Collections.newSetFromMap(new WeakHashMap<OnCompleteListener, Boolean>());
        this.anonFailure = null;
        this.authFailure = null;
        this.signInRequested = false;
        this.connectionMode = 0;
        this.context = context;
        this.callbacks = callbacks;
        this.lock = lock;
        this.looper = looper;
        this.signInClient = signInClient;
        // Each inner client gets the callback object for the opposite-named field, so anonClient
        // reports into authFailure and authClient into anonFailure. Only authClient gets the
        // ClientSettings and the sign-in builder.
        this.anonClient = new ClientImpl(context, callbacks, lock, looper, errorMapper, anonClients, null,
                anonIsOptionalOptions, null, anonConnectionCallbacks, new AuthClientCallbacks(this, null));
        this.authClient = new ClientImpl(context, callbacks, lock, looper, errorMapper, authClients, settings,
                authIsOptionalOptions, signInBuilder, authConnectionCallbacks, new AnonClientCallbacks(this, null));
        final Map<Api.AnyClientKey<?>, ClientImpl> map = new ArrayMap<Api.AnyClientKey<?>, ClientImpl>();
        // Anon keys go in first, so a key present in both maps would end up on authClient; create
        // builds the two maps with no shared key.
        for (final Api.AnyClientKey<?> clientKey : anonClients.keySet()) {
            map.put(clientKey, this.anonClient);
        }
        for (final Api.AnyClientKey<?> clientKey2 : authClients.keySet()) {
            map.put(clientKey2, this.authClient);
        }
        this.clientsByApi = Collections.unmodifiableMap((Map<? extends Api.AnyClientKey<?>, ? extends ClientImpl>)map);
    }

    public static CompositeGoogleApiClient create(
            final Context context,
            final GoogleApiClientImpl callbacks,
            final Lock lock,
            final Looper looper,
            final GoogleApiAvailabilityLight errorMapper,
            final Map<Api.AnyClientKey<?>, Api.Client> configuredClients,
            final ClientSettings settings,
            final Map<Api<?>, Boolean> isOptionalMap,
            final Api.AbstractClientBuilder<? extends zad, SignInOptions> signInBuilder,
            final ArrayList<ConnectionCallbacksHelper> connectionCallbacks) {
        final ArrayList<ConnectionCallbacksHelper> authConnectionCallbacks = new ArrayList<ConnectionCallbacksHelper>();
        final ArrayList<ConnectionCallbacksHelper> anonConnectionCallbacks = new ArrayList<ConnectionCallbacksHelper>();
        final Map<Api.AnyClientKey<?>, Api.Client> signInClients = new ArrayMap<Api.AnyClientKey<?>, Api.Client>();
        final Map<Api.AnyClientKey<?>, Api.Client> anonClients = new ArrayMap<Api.AnyClientKey<?>, Api.Client>();
        Api.Client signInApi = null;
        // Each client lands in exactly one map, chosen by requiresSignIn; signInApi keeps the last
        // client that provides sign-in, whichever map it lands in.
        for (final Map.Entry<Api.AnyClientKey<?>, Api.Client> entry : configuredClients.entrySet()) {
            final Api.Client apiConnection = entry.getValue();
            if (apiConnection.providesSignIn()) {
                signInApi = apiConnection;
            }
            if (apiConnection.requiresSignIn()) {
                signInClients.put(entry.getKey(), apiConnection);
            }
            else {
                anonClients.put(entry.getKey(), apiConnection);
            }
        }
        Preconditions.checkState(!signInClients.isEmpty(), "CompositeGoogleApiClient should not be used without any APIs that require sign-in.");
        final Map<Api<?>, Boolean> authIsOptionalOptions = new ArrayMap<Api<?>, Boolean>();
        final Map<Api<?>, Boolean> anonIsOptionalOptions = new ArrayMap<Api<?>, Boolean>();
        // Optional flags follow the map that owns the API's client key; a key found in neither map
        // throws IllegalStateException.
        for (final Api<?> api : isOptionalMap.keySet()) {
            final Api.AnyClientKey<?> clientKey = api.getClientKey();
            if (signInClients.containsKey(clientKey)) {
                authIsOptionalOptions.put(api, isOptionalMap.get(api));
            }
            else {
                if (!anonClients.containsKey(clientKey)) {
                    throw new IllegalStateException("Each API in the isOptionalMap must have a corresponding client in the clients map.");
                }
                anonIsOptionalOptions.put(api, isOptionalMap.get(api));
            }
        }
        // A helper joins the auth group only when its apiClient is a key of authIsOptionalOptions;
        // otherwise it must be in the anon options, so a helper for an API missing from
        // isOptionalMap throws here.
        for (final ConnectionCallbacksHelper connectionCallbacksHelper : connectionCallbacks) {
            if (authIsOptionalOptions.containsKey(connectionCallbacksHelper.apiClient)) {
                authConnectionCallbacks.add(connectionCallbacksHelper);
            }
            else {
                if (!anonIsOptionalOptions.containsKey(connectionCallbacksHelper.apiClient)) {
                    throw new IllegalStateException("Each ClientCallbacks must have a corresponding API in the isOptionalMap");
                }
                anonConnectionCallbacks.add(connectionCallbacksHelper);
            }
        }
        return new CompositeGoogleApiClient(context, callbacks, lock, looper, errorMapper, signInClients, anonClients, settings, signInBuilder, signInApi, authConnectionCallbacks, anonConnectionCallbacks, authIsOptionalOptions, anonIsOptionalOptions);
    }

    @Override
    public final void resetState() {
        this.lock.lock();
        try {
            // The mode is read before disconnecting because it decides whether the outcome is
            // re-checked or the listeners simply run.
            final boolean connected = this.isSignInMode();
            this.authClient.disconnect();
            // Marks authClient as canceled, so isConnected can stay true with anonClient alone and
            // sign-in calls fail at once in enqueue.
            this.anonFailure = new ConnectionResult(4);
            if (connected) {
                // In mode 2 the check is posted to the looper rather than run here, so
                // processResults runs later under the lock, after this method has released it.
                new Handler(this.looper).post((Runnable)new LockedCheckRunnable(this));
            }
            else {
                this.notifyPendingCallbacks();
            }
        }
        finally {
            this.lock.unlock();
        }
    }

    @Override
    public final ConnectionResult awaitConnection() {
        throw new UnsupportedOperationException();
    }

    /**
     * It takes the lock itself, and removeClient calls it with the lock held, so the lock passed
     * in must allow the same thread to take it again.
     */
    public final boolean isSignInMode() {
        this.lock.lock();
        try {
            return this.connectionMode == 2;
        }
        finally {
            this.lock.unlock();
        }
    }

    /** Mode 2 lasts from connect until both clients have reported or disconnect ran. */
    @Override
    public final boolean isConnecting() {
        return this.isSignInMode();
    }

    /**
     * Returns null when no configured client provides sign-in; otherwise wraps that client's
     * sign-in intent in an activity PendingIntent keyed by the outer callbacks object's identity
     * hash.
     */
    public final PendingIntent getSignInPendingIntent() {
        if (this.signInClient == null) {
            return null;
        }
        return PendingIntent.getActivity(this.context, System.identityHashCode(this.callbacks), this.signInClient.getSignInIntent(), 134217728);
    }

    /**
     * Worked case: anonClient reports success while authClient's result is still null; the first
     * branch is entered, neither inner check matches, and the final check needs both results, so
     * nothing is reported until authClient reports and this runs again.
     */
    public final void processResults() {
        if (hasFailure(this.authFailure)) {
            // anonClient succeeded; authClient succeeding or being canceled both count as overall
            // success.
            if (hasFailure(this.anonFailure) || this.isAnonCanceled()) {
                switch (this.connectionMode) {
                    case 2: {
                        this.callbacks.onConnected(this.savedBundle);
                        this.notifyPendingCallbacks();
                        break;
                    }
                    case 1: {
                        this.notifyPendingCallbacks();
                        break;
                    }
                    default: {
                        Log.wtf("CompositeGAC", "Attempted to call success callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", (Throwable)new AssertionError());
                        break;
                    }
                }
                // The mode drops to 0 after delivery, so a repeated success report would only
                // reach the logging branch.
                this.connectionMode = 0;
                return;
            }
            // anonClient succeeded but authClient failed: mode 1 only runs the queued listeners
            // and leaves connectionMode as it is, while other modes report the failure and also
            // disconnect anonClient.
            if (this.anonFailure != null) {
                if (this.connectionMode == 1) {
                    this.notifyPendingCallbacks();
                }
                else {
                    this.notifyConnectionFailure(this.anonFailure);
                    this.anonClient.disconnect();
                }
                return;
            }
        }
        else if (this.authFailure != null && hasFailure(this.anonFailure)) {
            this.authClient.disconnect();
            this.notifyConnectionFailure(this.authFailure);
            return;
        }
        // Reached when both results failed, including a canceled authClient, or when one is still
        // null, which does nothing. anonFailure is chosen when authClient.counter is below
        // anonClient.counter, otherwise authFailure; for example, counters 1 and 3 report
        // anonFailure, and 3 and 3 report authFailure.
        if (this.authFailure != null && this.anonFailure != null) {
            ConnectionResult connectionResult;
            if (this.authClient.counter < this.anonClient.counter) {
                connectionResult = this.anonFailure;
            }
            else {
                connectionResult = this.authFailure;
            }
            this.notifyConnectionFailure(connectionResult);
        }
    }

    /**
     * Each queued listener's onComplete runs once; the set is then emptied, so no listener runs
     * twice.
     */
    public final void notifyPendingCallbacks() {
        final Iterator<OnCompleteListener> iterator = this.pendingCallbacks.iterator();
        while (iterator.hasNext()) {
            iterator.next().onComplete();
        }
        this.pendingCallbacks.clear();
    }

    public final boolean isAnonCanceled() {
        return this.anonFailure != null && this.anonFailure.getErrorCode() == 4;
    }

    @Override
    public final void connect() {
        // Clearing both results makes processResults wait for fresh reports from both clients.
        this.connectionMode = 2;
        this.signInRequested = false;
        this.anonFailure = null;
        this.authFailure = null;
        this.anonClient.connect();
        this.authClient.connect();
    }

    @Override
    public final void disconnect() {
        // The results and mode are cleared before the clients disconnect; queued listeners run
        // last so they are released even though no outcome is reported.
        this.anonFailure = null;
        this.authFailure = null;
        this.connectionMode = 0;
        this.anonClient.disconnect();
        this.authClient.disconnect();
        this.notifyPendingCallbacks();
    }

    @Override
    public final void dump(final String s, final FileDescriptor fileDescriptor, final PrintWriter writer, final String[] array) {
        // Each client's dump is indented two spaces deeper than its heading.
        writer.append(s).append("authClient").println(":");
        this.authClient.dump(String.valueOf(s).concat("  "), fileDescriptor, writer, array);
        writer.append(s).append("anonClient").println(":");
        this.anonClient.dump(String.valueOf(s).concat("  "), fileDescriptor, writer, array);
    }

    @Override
    public final ConnectionResult blockingConnect(final long n, final TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isConnected() {
        this.lock.lock();
        try {
            // anonClient must be up; authClient may be down when it is canceled or while
            // connectionMode is 1. For example, anonClient up, authClient down, mode 2 and no
            // cancel gives false.
            if (this.anonClient.isConnected()) {
                if (this.authClient.isConnected() || this.isAnonCanceled()) {
                    return true;
                }
                if (this.connectionMode == 1) {
                    return true;
                }
            }
            return false;
        }
        finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean removeClient(final OnCompleteListener onCompleteListener) {
        this.lock.lock();
        try {
            // Acts only while connecting or connected with authClient down; for example, mode 0
            // with anonClient up and authClient canceled queues the listener, sets mode 1 and
            // reconnects authClient alone. Otherwise it returns false and queues nothing.
            if ((this.isSignInMode() || this.isConnected()) && !this.authClient.isConnected()) {
                this.pendingCallbacks.add(onCompleteListener);
                // A connect already in mode 2 keeps that mode, so its outcome still reaches the
                // outer callbacks.
                if (this.connectionMode == 0) {
                    this.connectionMode = 1;
                }
                // Clearing authClient's result makes processResults wait for the new attempt
                // instead of acting on the old cancel.
                this.anonFailure = null;
                this.authClient.connect();
                return true;
            }
            return false;
        }
        finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void onSuspended() {
        this.anonClient.onSuspended();
        this.authClient.onSuspended();
    }

    @Override
    public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(T t) {
        // While authClient is canceled, sign-in calls fail at once with status code 4 and the
        // sign-in PendingIntent instead of going to the disconnected client.
        if (this.usesAuthClient((BaseImplementation.ApiMethodImpl<? extends Result, ? extends Api.AnyClient>)t)) {
            if (this.isAnonCanceled()) {
                t.setFailedResult(new Status(4, null, this.getSignInPendingIntent()));
                return t;
            }
            return this.authClient.enqueue(t);
        }
        else {
            return this.anonClient.enqueue(t);
        }
    }

    /**
     * The first call keeps the given bundle itself, which may be null; later non-null bundles are
     * copied into it with putAll, so a repeated key takes the newer value.
     */
    public final void mergeSavedBundle(final Bundle savedBundle) {
        if (this.savedBundle == null) {
            this.savedBundle = savedBundle;
            return;
        }
        if (savedBundle != null) {
            this.savedBundle.putAll(savedBundle);
        }
    }

    public final boolean usesAuthClient(final BaseImplementation.ApiMethodImpl<? extends Result, ? extends Api.AnyClient> apiCall) {
        final Api.AnyClientKey<?> clientKey = apiCall.getClientKey();
        // A call whose client key was never configured throws IllegalArgumentException here.
        Preconditions.checkArgument(this.clientsByApi.containsKey(clientKey), "GoogleApiClient is not configured to use the API required for this call.");
        return this.clientsByApi.get(clientKey).equals(this.authClient);
    }

    /**
     * Returns true only for a non-null success; null and failed results both give false.
     */
    public static boolean hasFailure(final ConnectionResult connectionResult) {
        return connectionResult != null && connectionResult.isSuccess();
    }

    /**
     * Mode 1 only runs the queued listeners without reporting the result, mode 2 reports it to the
     * outer callbacks first, and mode 0 only logs; in every case the mode ends at 0.
     */
    public final void notifyConnectionFailure(final ConnectionResult connectionResult) {
        switch (this.connectionMode) {
            case 1: {
                this.notifyPendingCallbacks();
                break;
            }
            case 2: {
                this.callbacks.onConnectionFailed(connectionResult);
                this.notifyPendingCallbacks();
                break;
            }
            default: {
                Log.wtf("CompositeGAC", "Attempted to call failure callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", (Throwable)new Exception());
                break;
            }
        }
        this.connectionMode = 0;
    }

    public final void notifyConnectionSuspended(final int n, final boolean b) {
        this.callbacks.onConnectionSuspended(n, b);
        // Both results are cleared after the outer callbacks hear of the suspension, so
        // processResults waits for new reports from both clients.
        this.anonFailure = null;
        this.authFailure = null;
    }

    /**
     * These static accessors serve the callback classes and LockedCheckRunnable; none takes the
     * lock, and every caller shown holds it.
     */
    public static boolean isSignInRequested(final CompositeGoogleApiClient client) {
        return client.signInRequested;
    }

    public static ConnectionResult getAnonFailure(final CompositeGoogleApiClient client) {
        return client.anonFailure;
    }

    public static ClientImpl getAuthClient(final CompositeGoogleApiClient client) {
        return client.authClient;
    }

    public static void checkConnectionState(final CompositeGoogleApiClient client) {
        client.processResults();
    }

    public static ConnectionResult setAnonFailure(final CompositeGoogleApiClient client, final ConnectionResult connectionResult) {
        client.anonFailure = connectionResult;
        return connectionResult;
    }

    public static ClientImpl getAnonClient(final CompositeGoogleApiClient client) {
        return client.anonClient;
    }

    public static Lock getLock(final CompositeGoogleApiClient client) {
        return client.lock;
    }

    public static void applySavedBundle(final CompositeGoogleApiClient client, final Bundle bundle) {
        client.mergeSavedBundle(bundle);
    }

    public static ConnectionResult setAuthFailure(final CompositeGoogleApiClient client, final ConnectionResult connectionResult) {
        client.authFailure = connectionResult;
        return connectionResult;
    }

    public static boolean setSignInRequested(final CompositeGoogleApiClient client, final boolean signInRequested) {
        client.signInRequested = signInRequested;
        return signInRequested;
    }

    public static void notifySuspended(final CompositeGoogleApiClient client, final int n, final boolean b) {
        client.notifyConnectionSuspended(n, b);
    }
}
