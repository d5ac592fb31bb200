// Stand-in for Play services' GoogleApiManager (play-services-base has it only with obfuscated members,
// typed to its own GoogleApi): the registry of the copied GoogleApi instances and their clients.
// Play services are not rebuilt: a call handed to it fails at once with API_NOT_CONNECTED.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class GoogleApiManager {
    /** The status calls still running are cancelled with when the user signs out. */
    public static final Status status = new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "Sign-out occurred while this API call was in progress.");
    private static final Status NOT_CONNECTED = new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Play services are not available");
    private static GoogleApiManager instance;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<Object, ClientCallback<?>> clientMap = new ConcurrentHashMap<>();
    private final AtomicInteger nextClientId = new AtomicInteger();

    public GoogleApiManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleApiManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleApiManager(context);
        }
        return instance;
    }

    public static Handler getHandler(GoogleApiManager manager) {
        return manager.handler;
    }

    public static Map<Object, ClientCallback<?>> getClientMap(GoogleApiManager manager) {
        return manager.clientMap;
    }

    public int generateClientId() {
        return nextClientId.getAndIncrement();
    }

    /**
     * In Play services the manager keeps a client connection for each GoogleApi it serves, but
     * this body stores nothing. So clientMap holds only the entries that callers put into it
     * themselves.
     */
    public void register(Object api) {
    }

    public void enqueue(Object api, int step, BaseImplementation.ApiMethodImpl<?, ?> call) {
        call.setFailedResult(NOT_CONNECTED);
    }

    public void enqueueTask(Object api, int program, Object call, TaskCompletionSource<?> source, Object exceptionMapper) {
        source.trySetException(new ApiException(NOT_CONNECTED));
    }

    /** What a GoogleApi's client reports its connection to. */
    public interface Callbacks<O> extends GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    }

    /** The connection of one GoogleApi's client. */
    public class ClientCallback<O> {
        public final GoogleApiManager manager = GoogleApiManager.this;
        public final Api.Client client;
        public ConnectionResult lastFailure;
        public final Map<Slot.IdentityKey<?>, TaskHolder> registrations = new ConcurrentHashMap<>();

        public ClientCallback(Api.Client client) {
            this.client = client;
        }

        public static void retry(ClientCallback<?> callback) {
            callback.lastFailure = null;
        }

        public static void complete(ClientCallback<?> callback) {
            callback.lastFailure = null;
        }

        public static Api.Client getClient(ClientCallback<?> callback) {
            return callback.client;
        }

        public Api.Client getClient() {
            return client;
        }

        public Map<Slot.IdentityKey<?>, TaskHolder> getRegistrations() {
            return registrations;
        }

        public void onConnectionFailed(ConnectionResult result) {
            lastFailure = result;
        }
    }

    /** The sign-in step of one client. */
    public class SignInCallback {
        public final GoogleApiManager manager = GoogleApiManager.this;
        public final Api.Client client;
        public final Object key;
        public boolean signedIn;

        public SignInCallback(Api.Client client, Object key) {
            this.client = client;
            this.key = key;
        }

        public static void setSignedIn(SignInCallback callback, boolean signedIn) {
            callback.signedIn = signedIn;
        }

        public static Api.Client getGmsClient(SignInCallback callback) {
            return callback.client;
        }

        public static Object getKey(SignInCallback callback) {
            return callback.key;
        }

        /**
         * Play services would start the client's sign-in here. This stub only reports
         * SERVICE_MISSING to the ClientCallback stored under key, and does nothing when no entry
         * is there.
         */
        public static void signIn(SignInCallback callback) {
            ClientCallback<?> client = callback.manager.clientMap.get(callback.key);
            if (client != null) {
                client.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
            }
        }
    }
}
