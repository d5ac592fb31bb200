// Stand-in for Play services' auto-connecting sign-in client state (play-services-base has it only as
// an obfuscated, package-private class). Play services are not rebuilt: connecting reports
// SERVICE_MISSING to the owner, and calls fail with API_NOT_CONNECTED.
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.zad;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

/**
 * Every constructor argument but owner and autoConnect is ignored here, whereas the Play services
 * client state builds and connects its API clients from them.
 */
public class SignInClientApi implements ClientApi {
    private static final ConnectionResult MISSING = new ConnectionResult(ConnectionResult.SERVICE_MISSING);

    public final ConnectionCallbacks owner;
    public final boolean autoConnect;
    public boolean connected;

    public SignInClientApi(Context context, Lock lock, Looper looper, GoogleApiAvailability availability,
                           Map<Api.AnyClientKey<?>, Api.Client> clients, ClientSettings settings, Map<Api<?>, Boolean> apiFlags,
                           Api.AbstractClientBuilder<? extends zad, SignInOptions> builder, ArrayList<ConnectionCallbacksHelper> callbacks,
                           ConnectionCallbacks owner, boolean autoConnect) {
        this.owner = owner;
        this.autoConnect = autoConnect;
    }

    @Override
    public void connect() {
        owner.onConnectionFailed(MISSING);
    }

    @Override
    public void resetState() {
        connected = false;
    }

    @Override
    public void onSuspended() {
        connected = false;
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("SignInClientApi connected=").println(connected);
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /** Connecting fails at once, so it is never under way. */
    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public boolean removeClient(OnCompleteListener listener) {
        return false;
    }

    @Override
    public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        return MISSING;
    }

    @Override
    public ConnectionResult awaitConnection() {
        return MISSING;
    }

    @Override
    public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(T call) {
        call.setFailedResult(new Status(CommonStatusCodes.API_NOT_CONNECTED));
        return call;
    }
}
