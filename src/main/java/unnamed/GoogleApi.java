/*
 * Wraps one Api and its options in a handle that hands work to a GoogleApiManager shared through
 * the application context. Calls arrive as ApiMethodImpl objects through enqueue or enqueueStep,
 * or as TaskApiCall objects through scheduleTask, which returns the Task of a new
 * TaskCompletionSource that the manager completes using exceptionMapper. createClientSettings
 * derives the account and scopes from the options, and both buildClient and createSyncClient use
 * it. Settings supplies the looper and the exception mapper, with defaults for any left unset.
 */
package unnamed;

import com.google.android.gms.common.api.internal.StatusExceptionMapper;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public class GoogleApi<O extends Api.ApiOptions> {
    public final Api<O> api;
    public final Context appContext;
    public final GoogleApiClient connectionHelper;
    public final ApiKey<O> apiKey;
    public final Looper looper;
    public final GoogleApiManager registry;
    public final int clientId;
    public final StatusExceptionMapper exceptionMapper;
    public final O options;

    public static class Settings {
        /**
         * Built with no setters called, so it holds an ApiExceptionMapper and the main looper.
         */
        public static final Settings DEFAULT_SETTINGS = new SettingsBuilder().build();
        public final StatusExceptionMapper exceptionMapper;
        public final Looper looper;

        public static class SettingsBuilder {
            public StatusExceptionMapper exceptionMapper;
            public Looper looper;

            public SettingsBuilder setExceptionMapper(StatusExceptionMapper exceptionMapper) {
                Preconditions.checkNotNull(exceptionMapper, "StatusExceptionMapper must not be null.");
                this.exceptionMapper = exceptionMapper;
                return this;
            }

            /**
             * Fills in only the fields left null: an ApiExceptionMapper and the main looper.
             */
            public Settings build() {
                if (this.exceptionMapper == null) {
                    this.exceptionMapper = new ApiExceptionMapper();
                }
                if (this.looper == null) {
                    this.looper = Looper.getMainLooper();
                }
                return new Settings(this.exceptionMapper, null, this.looper, null);
            }
        }

        public Settings(StatusExceptionMapper exceptionMapper, Account unused, Looper looper) {
            this.exceptionMapper = exceptionMapper;
            this.looper = looper;
        }

        public Settings(StatusExceptionMapper exceptionMapper, Account unused, Looper looper, Object clientOptions) {
            this(exceptionMapper, null, looper);
        }
    }

    /**
     * The account comes from the options' GoogleSignInAccount when there is one; otherwise it
     * comes from HasAccountOptions, and otherwise it is null. The scopes come from that sign-in
     * account's requested scopes, or are empty. The real client class name is the class of the
     * application context.
     */
    public ClientSettings.Builder createClientSettings() {
        ClientSettings.Builder builder = new ClientSettings.Builder();
        GoogleSignInAccount account;
        Account clientAccount;
        if (this.options instanceof Api.ApiOptions.HasGoogleSignInAccountOptions
                && (account = ((Api.ApiOptions.HasGoogleSignInAccountOptions) this.options).getGoogleSignInAccount()) != null) {
            clientAccount = account.getAccount();
        } else {
            clientAccount = this.options instanceof Api.ApiOptions.HasAccountOptions ? ((Api.ApiOptions.HasAccountOptions) this.options).getAccount() : null;
        }
        builder.setAccount(clientAccount);
        GoogleSignInAccount account2;
        Set<Scope> emptySet;
        if (this.options instanceof Api.ApiOptions.HasGoogleSignInAccountOptions
                && (account2 = ((Api.ApiOptions.HasGoogleSignInAccountOptions) this.options).getGoogleSignInAccount()) != null) {
            emptySet = account2.getRequestedScopes();
        } else {
            emptySet = Collections.emptySet();
        }
        builder.addAllRequiredScopes(emptySet);
        builder.setRealClientClassName(this.appContext.getClass().getName());
        builder.setRealClientPackageName(this.appContext.getPackageName());
        return builder;
    }

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        Preconditions.checkNotNull(context, "Null context is not permitted.");
        Preconditions.checkNotNull(api, "Api must not be null.");
        Preconditions.checkNotNull(settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        // Only the application context is kept, not the context passed in.
        this.appContext = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.looper = settings.looper;
        this.apiKey = ApiKey.forOptions(this.api, this.options);
        this.connectionHelper = new ConnectionlessApiClient<>(this);
        this.registry = GoogleApiManager.getInstance(this.appContext);
        // The id is taken from the shared registry, and registration comes last so the registry
        // sees every field already set.
        this.clientId = this.registry.generateClientId();
        this.exceptionMapper = settings.exceptionMapper;
        this.registry.register(this);
    }

    @Deprecated
    public GoogleApi(Context context, Api<O> api, O o, StatusExceptionMapper exceptionMapper) {
        this(context, api, o, new Settings.SettingsBuilder().setExceptionMapper(exceptionMapper).build());
    }

    public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(T call) {
        // Uses step 1 and returns the same call object so the caller can wait on it.
        enqueueStep(1, call);
        return call;
    }

    public <TResult, A extends Api.AnyClient> Task<TResult> scheduleWrite(TaskApiCall<A, TResult> taskApiCall) {
        return scheduleTask(0, taskApiCall);
    }

    public <TResult, A extends Api.AnyClient> Task<TResult> doWrite(TaskApiCall<A, TResult> taskApiCall) {
        return scheduleTask(1, taskApiCall);
    }

    public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueueStep(int step, T o) {
        // zau() is called on the call before the registry receives it.
        o.zau();
        this.registry.enqueue(this, step, o);
        return o;
    }

    public final <TResult, A extends Api.AnyClient> Task<TResult> scheduleTask(int program, TaskApiCall<A, TResult> options) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        // The registry is handed the completion source along with this handle's exception mapper;
        // the returned Task finishes when that source is set.
        this.registry.enqueueTask(this, program, options, source, this.exceptionMapper);
        return source.getTask();
    }

    public final int getClientId() {
        return this.clientId;
    }

    /**
     * Unlike the Settings constructor, this one keeps the options null, builds the key with
     * forNoOptions and does not call registry.register.
     */
    public GoogleApi(Context context, Api<O> api, Looper looper) {
        Preconditions.checkNotNull(context, "Null context is not permitted.");
        Preconditions.checkNotNull(api, "Api must not be null.");
        Preconditions.checkNotNull(looper, "Looper must not be null.");
        this.appContext = context.getApplicationContext();
        this.api = api;
        this.options = null;
        this.looper = looper;
        this.apiKey = ApiKey.forNoOptions(api);
        this.connectionHelper = new ConnectionlessApiClient<>(this);
        this.registry = GoogleApiManager.getInstance(this.appContext);
        this.clientId = this.registry.generateClientId();
        this.exceptionMapper = new ApiExceptionMapper();
    }

    public Api.Client buildClient(Looper looper, GoogleApiManager.Callbacks<O> callbacks) {
        // Client settings are rebuilt on each call, and callbacks is passed as both listener
        // arguments.
        ClientSettings build = createClientSettings().build();
        return this.api.zai().buildClient(this.appContext, looper, build, this.options, callbacks, callbacks);
    }

    public SignInCoordinator createSyncClient(Context context, Handler handler) {
        return new SignInCoordinator(context, handler, createClientSettings().build());
    }

    public final ApiKey<O> getApiKey() {
        return this.apiKey;
    }

    public final Api<O> getApi() {
        return this.api;
    }

    public Context getAppContext() {
        return this.appContext;
    }

    public Looper getLooper() {
        return this.looper;
    }
}
