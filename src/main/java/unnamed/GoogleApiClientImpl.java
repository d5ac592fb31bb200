/*
 * Implements the client facade that routes API calls and the connection lifecycle through a state
 * object chosen by sign-in mode. connect and blockingConnect settle the sign-in mode, let
 * setSignInMode build the state the first time, enable event callbacks, and then start or await
 * that state. Calls made before any state exists wait in workQueue until onConnected replays them.
 * After an unintentional disconnect the client enters a resuming phase, with delayed handler
 * messages 1 and 2 and a reconnect registration; cancelResume tears all three down. Listener
 * registration and event delivery are delegated to the event manager.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.service.Common;

import com.google.android.gms.common.util.ClientLibraryUtils;

import com.google.android.gms.common.api.internal.ListenerHolders;

import com.google.android.gms.common.api.internal.zabq;

import com.google.android.gms.common.GoogleApiAvailability;

import com.google.android.gms.common.internal.GmsClientEventManager;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.signin.zad;

import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.signin.SignInOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

public final class GoogleApiClientImpl extends GoogleApiClient implements ConnectionCallbacks {
   public final Context context;
   /**
    * Shared lock for the connect, disconnect and enqueue paths. The same lock is handed to every
    * state object created in setSignInMode.
    */
   public final Lock lock;
   /**
    * When true, setSignInMode picks a SignInClientApi state over the composite or ClientImpl
    * states. The constructor starts it at false.
    */
   public boolean autoConnect;
   public final GmsClientEventManager connectionManager;
   public final Looper looper;
   public final ClientHandler handler;
   public final GoogleApiAvailability apiAvailability;
   /**
    * Null until setSignInMode first runs. Every branch there either throws or assigns it, and
    * nothing here sets it back to null.
    */
   public ClientApi clientState = null;
   /**
    * Holds calls accepted while no state exists. onConnected replays them, and disconnect cancels
    * them.
    */
   public final Queue<BaseImplementation.ApiMethodImpl<?, ?>> workQueue = new LinkedList();
   /**
    * True from a cause-1 suspension until cancelResume clears it. It is volatile, so reads made
    * outside the lock see the latest value.
    */
   public volatile boolean resuming;
   /**
    * Delay before handler message 1 is delivered while resuming.
    */
   public long reconnectTimeoutMs;
   /**
    * Delay before handler message 2 is delivered while resuming; 5000 ms is set by the
    * constructor.
    */
   public long retryDelayMs;
   public Set<Scope> scopes = new HashSet();
   public final ListenerHolders resultStore = new ListenerHolders();
   /**
    * A negative value means lifecycle auto-management is off. A value of zero or more means the
    * sign-in mode must already be set when connecting.
    */
   public final int autoManageId;
   /**
    * Boxed so that null means not chosen yet. Values are 1, 2 or 3, named SIGN_IN_MODE_REQUIRED,
    * SIGN_IN_MODE_OPTIONAL and SIGN_IN_MODE_NONE by signInModeToString.
    */
   public Integer signInMode = null;
   /**
    * Stays null until transforms are registered. hasPendingTransforms treats null the same as an
    * empty set.
    */
   public Set<TransformedResultImpl> pendingTransforms = null;
   public final GmsClientEventManager.GmsClientEventState connectionStatusCallback = new ConnectionStatusCallback(this);
   /**
    * Registration obtained from apiAvailability while resuming. cancelResume unregisters it and
    * sets it back to null.
    */
   public zabq pendingReconnect;
   public final Map<Api<?>, Boolean> apiFlags;
   public final Map<Api.AnyClientKey<?>, Api.Client> clientMap;
   public final ArrayList<ConnectionCallbacksHelper> pendingCallbacks;
   public final PendingResultManager unconsumedApiCalls;
   public final ClientSettings clientSettings;
   public final Api.AbstractClientBuilder<? extends zad, SignInOptions> clientBuilder;

   public GoogleApiClientImpl(Context context, Lock lock, Looper looper, ClientSettings clientSettings, GoogleApiAvailability apiAvailability, Api.AbstractClientBuilder<? extends zad, SignInOptions> clientBuilder, Map<Api<?>, Boolean> apiFlags, List<GoogleApiClient.ConnectionCallbacks> callbacksListeners, List<GoogleApiClient.OnConnectionFailedListener> failedListeners, Map<Api.AnyClientKey<?>, Api.Client> clientMap, int autoManageId, int signInMode, ArrayList<ConnectionCallbacksHelper> pendingCallbacks, boolean flag) {
      // The timeout is 10000 ms when ClientLibraryUtils.isPackageSide() holds and 120000 ms
      // otherwise.
      this.reconnectTimeoutMs = ClientLibraryUtils.isPackageSide() ? 10000L : 120000L;
      this.retryDelayMs = 5000L;
      this.context = context;
      this.lock = lock;
      this.autoConnect = false;
      this.connectionManager = new GmsClientEventManager(looper, this.connectionStatusCallback);
      this.looper = looper;
      this.handler = new ClientHandler(this, looper);
      this.apiAvailability = apiAvailability;
      this.autoManageId = autoManageId;
      // Only an auto-managed client keeps the mode passed in. Otherwise signInMode stays null and
      // connect computes it from the clients.
      if (this.autoManageId >= 0) {
         this.signInMode = signInMode;
      }

      this.apiFlags = apiFlags;
      this.clientMap = clientMap;
      this.pendingCallbacks = pendingCallbacks;
      this.unconsumedApiCalls = new PendingResultManager(this.clientMap);
      // Listeners are registered with the event manager in list order: connection callbacks first,
      // then failure listeners.
      Iterator callbacksIterator = callbacksListeners.iterator();

      while(callbacksIterator.hasNext()) {
         GoogleApiClient.ConnectionCallbacks listener = (GoogleApiClient.ConnectionCallbacks)callbacksIterator.next();
         this.connectionManager.registerConnectionCallbacks(listener);
      }

      Iterator failedIterator = failedListeners.iterator();

      while(failedIterator.hasNext()) {
         GoogleApiClient.OnConnectionFailedListener listener = (GoogleApiClient.OnConnectionFailedListener)failedIterator.next();
         this.connectionManager.registerConnectionFailedListener(listener);
      }

      this.clientSettings = clientSettings;
      this.clientBuilder = clientBuilder;
   }

   @Override
   public final <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call) {
      // Calls without a client key are rejected before anything else, so the key lookup below
      // never sees null.
      Preconditions.checkArgument(call.getClientKey() != null, "This task can not be executed (it's probably a Batch or malformed)");
      boolean configured = this.clientMap.containsKey(call.getClientKey());
      String apiName;
      if (call.getApi() != null) {
         apiName = call.getApi().getName();
      } else {
         apiName = "the API";
      }

      String apiText = String.valueOf(apiName);
      // 65 is the combined length of the fixed prefix (41 characters) and suffix (24 characters).
      // For example, an API named "Foo" gives capacity 68.
      byte extraLength = 65;
      StringBuilder builder = new StringBuilder(extraLength + apiText.length());
      String prefix = "GoogleApiClient is not configured to use ";
      String suffix = " required for this call.";
      String message = builder.append(prefix).append(apiText).append(suffix).toString();
      // The message is built even when the API is configured. The check fails only when clientMap
      // lacks the call's key.
      Preconditions.checkArgument(configured, message);
      this.lock.lock();

      try {
         // Without a clientState no connect was ever started, so the call waits in the queue.
         if (this.clientState == null) {
            this.workQueue.add(call);
            return call;
         }

         // Normal path: the call goes straight to the current state, and that state's return value
         // is handed back.
         if (!this.resuming) {
            return this.clientState.enqueue(call);
         }

         // While resuming, the new call joins the queue so it is flushed together with any calls
         // queued earlier.
         this.workQueue.add(call);

         // While resuming, queued calls are handed to the unconsumed list and failed at once.
         while(!this.workQueue.isEmpty()) {
            BaseImplementation.ApiMethodImpl pending = (BaseImplementation.ApiMethodImpl)this.workQueue.remove();
            this.unconsumedApiCalls.addPendingResult(pending);
            Status failedStatus = Status.RESULT_INTERNAL_ERROR;
            pending.setFailedResult(failedStatus);
         }

         // The caller gets back the same call object, whose result has already been set to
         // RESULT_INTERNAL_ERROR.
         return call;
      } finally {
         this.lock.unlock();
      }
   }

   @Override
   public final com.google.android.gms.common.api.PendingResult<Status> clearDefaultAccountAndReconnect() {
      // Requires a live connection and a sign-in mode other than 2. Otherwise checkState throws
      // before any work starts.
      Preconditions.checkState(this.isClientConnected(), "GoogleApiClient is not connected yet.");
      Preconditions.checkState(this.signInMode != 2, "Cannot use clearDefaultAccountAndReconnect with GOOGLE_SIGN_IN_API");
      StatusPendingResult pendingResult = new StatusPendingResult(this);
      // If this client already has the Common API, the clear call runs on it directly. Otherwise a
      // separate client with only that API and this handler is built. The call is then issued from
      // ConnectedCallback or failed through StatusOnConnectionFailed.
      if (this.clientMap.containsKey(Common.CLIENT_KEY)) {
         this.enqueueStatusCallback(this, pendingResult, false);
      } else {
         AtomicReference clientReference = new AtomicReference();
         ConnectedCallback connectedCallback = new ConnectedCallback(this, clientReference, pendingResult);
         StatusOnConnectionFailed failedListener = new StatusOnConnectionFailed(this, pendingResult);
         Context clientContext = this.context;
         GoogleApiClient.Builder builder = new GoogleApiClient.Builder(clientContext);
         Api authApi = (Api)Common.API;
         builder.addApi(authApi);
         builder.addConnectionCallbacks(connectedCallback);
         builder.addOnConnectionFailedListener(failedListener);
         ClientHandler clientHandler = this.handler;
         builder.setHandler(clientHandler);
         GoogleApiClient signInClient = builder.build();
         // The reference must be set before connect so that ConnectedCallback can read the client
         // when it fires.
         clientReference.set(signInClient);
         signInClient.connect();
      }

      // The result is returned at once and completed later by ClearAccountResultCallback.
      return pendingResult;
   }

   @Override
   public final void disconnect() {
      this.lock.lock();

      try {
         // Unconsumed calls are handled before the state is torn down and before the queue is
         // cancelled.
         this.unconsumedApiCalls.handleClientDisconnect();
         if (this.clientState != null) {
            this.clientState.disconnect();
         }

         this.resultStore.release();
         // Each call still waiting in the queue gets zaa(null) and is cancelled. The queue is then
         // cleared, so onConnected will not replay it.
         Iterator iterator = this.workQueue.iterator();

         while(iterator.hasNext()) {
            BasePendingResult pending = (BaseImplementation.ApiMethodImpl)iterator.next();
            pending.zaa(null);
            pending.cancel();
         }

         this.workQueue.clear();
         // With no state, connect never ran, so there is no resume to cancel and no callbacks to
         // disable.
         if (this.clientState == null) {
            return;
         }

         // Stops any resume in progress. Event callbacks stay off until the next connectClient
         // enables them.
         this.cancelResume();
         GmsClientEventManager manager = this.connectionManager;
         manager.disableCallbacks();
      } finally {
         this.lock.unlock();
      }

   }

   @Override
   public final void connect() {
      this.lock.lock();

      try {
         // Auto-managed clients must already carry a mode. Others compute it on first connect; for
         // example, one client that requires sign-in with allowOptional false gives mode 1. A
         // stored mode 2 is refused because optional sign-in needs the explicit overload.
         int manageId = this.autoManageId;
         boolean modeSet = false;
         if (manageId >= 0) {
            Object currentMode = this.signInMode;
            if (currentMode != null) {
               modeSet = true;
            }

            Preconditions.checkState(modeSet, "Sign-in mode should have been set explicitly by auto-manage.");
         } else {
            Object currentMode = this.signInMode;
            if (currentMode == null) {
               Collection connections = this.clientMap.values();
               this.signInMode = computeSignInMode(connections, false);
            } else {
               Object existingMode = this.signInMode;
               int mode = (Integer)existingMode;
               if (mode == 2) {
                  String message = "Cannot call connect() when SignInMode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.";
                  throw new IllegalStateException(message);
               }
            }
         }

         Object selectedMode = this.signInMode;
         int mode = (Integer)selectedMode;
         // Takes the lock again inside setSignInModeAndConnect, which needs a reentrant lock.
         this.setSignInModeAndConnect(mode);
      } finally {
         this.lock.unlock();
      }

   }

   @Override
   public final Context getContext() {
      return this.context;
   }

   @Override
   public final Looper getLooper() {
      return this.looper;
   }

   @Override
   public final void maybeSignOut() {
      // Does nothing before a state exists.
      ClientApi state = this.clientState;
      if (state != null) {
         state.resetState();
      }
   }

   /**
    * Reports false while no state exists; otherwise it asks the state.
    */
   public final boolean isClientConnected() {
      ClientApi state = this.clientState;
      boolean connected;
      if (state != null) {
         if (state.isConnected()) {
            connected = true;
            return connected;
         }
      }

      connected = false;
      return connected;
   }

   /**
    * The disconnect must run first because it cancels queued calls and any resume before the new
    * connect.
    */
   public final void reconnect() {
      this.disconnect();
      this.connect();
   }

   /**
    * Reconnects only if the client is still resuming when this runs. If disconnect or a failure
    * has cleared the flag, this does nothing.
    */
   public final void connectIfResuming() {
      this.lock.lock();

      try {
         if (this.resuming) {
            this.connectClient();
         }
      } finally {
         this.lock.unlock();
      }

   }

   public final String dumpToString() {
      StringWriter stringWriter = new StringWriter();
      String prefix = "";
      PrintWriter writer = new PrintWriter(stringWriter);
      // Passes an empty prefix and null descriptor and arguments, which dump only forwards to the
      // state.
      this.dump(prefix, (FileDescriptor)null, writer, (String[])null);
      return stringWriter.toString();
   }

   /**
    * Ends the resume and reconnects. If no resume is in progress, cancelResume returns false and
    * nothing happens.
    */
   public final void resumeConnection() {
      this.lock.lock();

      try {
         if (this.cancelResume()) {
            this.connectClient();
         }
      } finally {
         this.lock.unlock();
      }

   }

   /**
    * Requires clientState to be non-null, meaning setSignInMode has run. Callbacks are enabled
    * first so events from the state's connect are delivered.
    */
   public final void connectClient() {
      this.connectionManager.enableCallbacks();
      this.clientState.connect();
   }

   /**
    * Returns true only if a resume was in progress. In that case it clears the flag, removes
    * pending handler messages 2 and 1, and drops the reconnect registration.
    */
   public final boolean cancelResume() {
      boolean cancelled;
      if (this.resuming) {
         this.resuming = false;
         ClientHandler retryHandler = this.handler;
         short retryMessage = 2;
         retryHandler.removeMessages(retryMessage);
         ClientHandler timeoutHandler = this.handler;
         short timeoutMessage = 1;
         timeoutHandler.removeMessages(timeoutMessage);
         if (this.pendingReconnect != null) {
            this.pendingReconnect.unregister();
            zabq noReconnect = null;
            this.pendingReconnect = noReconnect;
         }

         cancelled = true;
      } else {
         cancelled = false;
      }

      return cancelled;
   }

   /**
    * removePendingTransform calls this while already holding the lock, which works only because
    * the lock is reentrant.
    */
   public final boolean hasPendingTransforms() {
      this.lock.lock();

      boolean empty;
      try {
         if (this.pendingTransforms == null) {
            return false;
         }

         empty = this.pendingTransforms.isEmpty();
      } finally {
         this.lock.unlock();
      }

      return !empty;
   }

   public static Context contextOf(GoogleApiClientImpl impl) {
      return impl.context;
   }

   /**
    * The mode can be chosen once, and repeating the same value is accepted. For example, stored 1
    * with requested 2 throws "Cannot use sign-in mode: SIGN_IN_MODE_OPTIONAL. Mode was already set
    * to SIGN_IN_MODE_REQUIRED".
    */
   public final void setSignInMode(int mode) {
      Object currentMode = this.signInMode;
      if (currentMode == null) {
         this.signInMode = mode;
      } else {
         Object existingMode = this.signInMode;
         int existing = (Integer)existingMode;
         if (existing != mode) {
            String requestedName = signInModeToString(mode);
            Object previousMode = this.signInMode;
            int previous = (Integer)previousMode;
            String previousName = signInModeToString(previous);
            // 51 is the length of the two fixed fragments: 25 plus 26 characters.
            StringBuilder builder = new StringBuilder(previousName.length() + 51 + requestedName.length());
            String prefix = "Cannot use sign-in mode: ";
            String middle = ". Mode was already set to ";
            String message = builder.append(prefix).append(requestedName).append(middle).append(previousName).toString();
            throw new IllegalStateException(message);
         }
      }

      // Once a state exists, later calls only check the mode and keep that state.
      if (this.clientState != null) {
         return;
      } else {
         boolean providesSignIn = false;
         boolean requiresSignIn = false;
         // Scans every client to learn whether any requires sign-in and whether any provides it.
         Iterator iterator = this.clientMap.values().iterator();

         while(true) {
            while(iterator.hasNext()) {
               Api.Client connection = (Api.Client)iterator.next();
               if (connection.requiresSignIn()) {
                  requiresSignIn = true;
               }

               if (connection.providesSignIn()) {
                  providesSignIn = true;
               }
            }

            Object selectedMode = this.signInMode;
            int selected = (Integer)selectedMode;
            ClientApi state;
            Context clientContext;
            Lock clientLock;
            Looper clientLooper;
            GoogleApiAvailability availability;
            Map clients;
            ClientSettings settings;
            Map flags;
            Api.AbstractClientBuilder builder;
            ArrayList callbacks;
            // Mode 1 needs at least one client that requires sign-in and none that provides it.
            // When both checks pass, it falls through to the default choice below.
            if (selected == 1) {
               if (!requiresSignIn) {
                  throw new IllegalStateException("SIGN_IN_MODE_REQUIRED cannot be used on a GoogleApiClient that does not contain any authenticated APIs. Use connect() instead.");
               }

               if (providesSignIn) {
                  throw new IllegalStateException("Cannot use SIGN_IN_MODE_REQUIRED with GOOGLE_SIGN_IN_API. Use connect(SIGN_IN_MODE_OPTIONAL) instead.");
               }
            } else if (selected == 2 && requiresSignIn) {
               if (this.autoConnect) {
                  clientContext = this.context;
                  clientLock = this.lock;
                  clientLooper = this.looper;
                  availability = this.apiAvailability;
                  clients = this.clientMap;
                  settings = this.clientSettings;
                  flags = this.apiFlags;
                  builder = this.clientBuilder;
                  callbacks = this.pendingCallbacks;
                  state = new SignInClientApi(clientContext, clientLock, clientLooper, availability, clients, settings, flags, builder, callbacks, this, true);
               } else {
                  state = CompositeGoogleApiClient.create(this.context, this, this.lock, this.looper, this.apiAvailability, this.clientMap, this.clientSettings, this.apiFlags, this.clientBuilder, this.pendingCallbacks);
               }

               this.clientState = state;
               return;
            }

            // Every other case reaches here: mode 1 after its checks, mode 3, or mode 2 with no
            // client requiring sign-in. These get SignInClientApi with false when autoConnect is
            // set and no client provides sign-in, and otherwise ClientImpl.
            if (this.autoConnect && !providesSignIn) {
               clientContext = this.context;
               clientLock = this.lock;
               clientLooper = this.looper;
               availability = this.apiAvailability;
               clients = this.clientMap;
               settings = this.clientSettings;
               flags = this.apiFlags;
               builder = this.clientBuilder;
               callbacks = this.pendingCallbacks;
               state = new SignInClientApi(clientContext, clientLock, clientLooper, availability, clients, settings, flags, builder, callbacks, this, false);
            } else {
               clientContext = this.context;
               clientLock = this.lock;
               clientLooper = this.looper;
               availability = this.apiAvailability;
               clients = this.clientMap;
               settings = this.clientSettings;
               flags = this.apiFlags;
               builder = this.clientBuilder;
               callbacks = this.pendingCallbacks;
               state = new ClientImpl(clientContext, this, clientLock, clientLooper, availability, clients, settings, flags, builder, callbacks, this);
            }

            this.clientState = state;
            return;
         }
      }
   }

   public static void resumeConnectionOf(GoogleApiClientImpl impl) {
      impl.resumeConnection();
   }

   @Override
   public final <C extends Api.Client> C getClient(Api.AnyClientKey<C> key) {
      Api.Client connection = (Api.Client)this.clientMap.get(key);
      // Fails checkNotNull when the key's API was not added to this client.
      Preconditions.checkNotNull(connection, "Appropriate Api was not requested.");
      return (C) connection;
   }

   public final void setSignInModeAndConnect(int mode) {
      this.lock.lock();
      boolean valid;
      // Only modes 1, 2 and 3 pass. For example, 0 fails the argument check with "Illegal sign-in
      // mode: 0".
      if (mode == 3) {
         valid = true;
      } else if (mode == 1) {
         valid = true;
      } else if (mode == 2) {
         valid = true;
      } else {
         valid = false;
      }

      try {
         // 33 is the 22-character prefix plus up to 11 characters for an int, as in -2147483648.
         StringBuilder builder = new StringBuilder(33);
         String prefix = "Illegal sign-in mode: ";
         String message = builder.append(prefix).append(mode).toString();
         Preconditions.checkArgument(valid, message);
         this.setSignInMode(mode);
         this.connectClient();
      } finally {
         this.lock.unlock();
      }

   }

   @Override
   public final ConnectionResult blockingConnect() {
      // The wait would block the main looper, so this throws there. Mode handling matches connect.
      Looper myLooper = Looper.myLooper();
      Looper mainLooper = Looper.getMainLooper();
      boolean offMainThread;
      if (myLooper != mainLooper) {
         offMainThread = true;
      } else {
         offMainThread = false;
      }

      Preconditions.checkState(offMainThread, "blockingConnect must not be called on the UI thread");
      this.lock.lock();

      ConnectionResult result;
      try {
         int manageId = this.autoManageId;
         Object currentMode;
         if (manageId >= 0) {
            currentMode = this.signInMode;
            boolean modeSet = true;
            if (currentMode == null) {
               modeSet = false;
            }

            Preconditions.checkState(modeSet, "Sign-in mode should have been set explicitly by auto-manage.");
         } else {
            currentMode = this.signInMode;
            if (currentMode == null) {
               Collection connections = this.clientMap.values();
               this.signInMode = computeSignInMode(connections, false);
            } else {
               Object existingMode = this.signInMode;
               int mode = (Integer)existingMode;
               if (mode == 2) {
                  String message = "Cannot call blockingConnect() when sign-in mode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.";
                  throw new IllegalStateException(message);
               }
            }
         }

         Object selectedMode = this.signInMode;
         int mode = (Integer)selectedMode;
         this.setSignInMode(mode);
         // Callbacks are enabled, but unlike connectClient this does not call the state's connect.
         // awaitConnection then waits while this thread holds the lock.
         this.connectionManager.enableCallbacks();
         ClientApi state = this.clientState;
         result = state.awaitConnection();
      } finally {
         this.lock.unlock();
      }

      return result;
   }

   @Override
   public final void registerConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
      this.connectionManager.registerConnectionFailedListener(listener);
   }

   public static void connectIfResumingOf(GoogleApiClientImpl impl) {
      impl.connectIfResuming();
   }

   @Override
   public final ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
      Looper myLooper = Looper.myLooper();
      Looper mainLooper = Looper.getMainLooper();
      boolean offMainThread;
      if (myLooper != mainLooper) {
         offMainThread = true;
      } else {
         offMainThread = false;
      }

      // Unlike the untimed overload, this one has no auto-manage check: a null mode is always
      // computed from the clients.
      Preconditions.checkState(offMainThread, "blockingConnect must not be called on the UI thread");
      Preconditions.checkNotNull(unit, "TimeUnit must not be null");
      this.lock.lock();

      ConnectionResult result;
      try {
         Object currentMode = this.signInMode;
         if (currentMode == null) {
            Collection connections = this.clientMap.values();
            this.signInMode = computeSignInMode(connections, false);
         } else {
            Object existingMode = this.signInMode;
            int mode = (Integer)existingMode;
            if (mode == 2) {
               String message = "Cannot call blockingConnect() when sign-in mode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.";
               throw new IllegalStateException(message);
            }
         }

         Object selectedMode = this.signInMode;
         int mode = (Integer)selectedMode;
         this.setSignInMode(mode);
         this.connectionManager.enableCallbacks();
         ClientApi state = this.clientState;
         // The state waits for at most the given timeout while the lock is held.
         result = state.blockingConnect(timeout, unit);
      } finally {
         this.lock.unlock();
      }

      return result;
   }

   public final void enqueueStatusCallback(GoogleApiClient client, StatusPendingResult pendingResult, boolean separateClient) {
      // Runs the Common API call on whichever client is passed: this one or the separate client.
      // It completes pendingResult through ClearAccountResultCallback, which receives the flag and
      // the client.
      Common.zapi.zaa(client).setResultCallback(new ClearAccountResultCallback(this, pendingResult, separateClient, client));
   }

   @Override
   public final void unregisterConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
      this.connectionManager.unregisterConnectionFailedListener(listener);
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      GoogleApiAvailability availability = this.apiAvailability;
      Context clientContext = this.context;
      int errorCode = result.getErrorCode();
      // A resume continues only when Play services may be updating for this error code. Otherwise
      // the resume is cancelled.
      boolean updating = availability.isPlayServicesPossiblyUpdating(clientContext, errorCode);
      if (!updating) {
         this.cancelResume();
      }

      // When not resuming, listeners get the failure and callbacks are switched off. A failure
      // during an ongoing resume is not reported.
      if (!this.resuming) {
         GmsClientEventManager manager = this.connectionManager;
         manager.onConnectionFailure(result);
         GmsClientEventManager flushManager = this.connectionManager;
         flushManager.disableCallbacks();
      }

   }

   @Override
   public final void onConnectionSuspended(int cause, boolean flag) {
      // Only cause 1 with a false flag starts a resume, and only once. It registers a
      // WeakOwnerTask unless isPackageSide holds. It then schedules message 1 after
      // reconnectTimeoutMs (10 or 120 s) and message 2 after retryDelayMs (5 s).
      if (cause == 1 && !flag && !this.resuming) {
         this.resuming = true;
         if (this.pendingReconnect == null && !ClientLibraryUtils.isPackageSide()) {
            GoogleApiAvailability availability = this.apiAvailability;
            Context clientContext = this.context;
            Context applicationContext = clientContext.getApplicationContext();
            WeakOwnerTask task = new WeakOwnerTask(this);
            zabq reconnect = availability.zaa(applicationContext, task);
            this.pendingReconnect = reconnect;
         }

         Handler timeoutHandler = this.handler;
         timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(1), this.reconnectTimeoutMs);
         Handler retryHandler = this.handler;
         retryHandler.sendMessageDelayed(retryHandler.obtainMessage(2), this.retryDelayMs);
      }

      // Whatever the cause, unconsumed calls are cancelled, listeners hear of the disconnect and
      // callbacks are disabled.
      PendingResultManager calls = this.unconsumedApiCalls;
      calls.cancelAll();
      this.connectionManager.onUnintentionalDisconnection(cause);
      GmsClientEventManager manager = this.connectionManager;
      manager.disableCallbacks();
      // Cause 2 reconnects at once, which enables callbacks again.
      if (cause == 2) {
         this.connectClient();
      }

   }

   public final boolean removeClient(OnCompleteListener listener) {
      // Reports false when no state exists or the state did not remove the listener.
      ClientApi state = this.clientState;
      boolean removed;
      if (state != null) {
         if (state.removeClient(listener)) {
            removed = true;
            return removed;
         }
      }

      removed = false;
      return removed;
   }

   public final void removePendingTransform(TransformedResultImpl transform) {
      this.lock.lock();

      try {
         // A missing set and a missing entry are both logged with Log.wtf along with a fresh stack
         // trace, and nothing else changes.
         if (this.pendingTransforms == null) {
            String tag = "GoogleApiClientImpl";
            String message = "Attempted to remove pending transform when no transforms are registered.";
            Exception exception = new Exception();
            Log.wtf(tag, message, exception);
            return;
         }

         boolean removed = this.pendingTransforms.remove(transform);
         if (!removed) {
            String tag = "GoogleApiClientImpl";
            String message = "Failed to remove pending transform - this may lead to memory leaks!";
            Exception exception = new Exception();
            Log.wtf(tag, message, exception);
            return;
         }

         // When the last transform is gone, the state's onSuspended runs.
         boolean pending = this.hasPendingTransforms();
         if (!pending) {
            this.clientState.onSuspended();
         }
      } finally {
         this.lock.unlock();
      }

   }

   @Override
   public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
      writer.append(prefix).append("mContext=").println(this.context);
      // Writes the resuming flag and both sizes on one line, for example "mResuming=false
      // mWorkQueue.size()=0 mUnconsumedApiCalls.size()=0".
      writer.append(prefix).append("mResuming=").print(this.resuming);
      PrintWriter queueWriter = writer.append(" mWorkQueue.size()=");
      int queueSize = this.workQueue.size();
      queueWriter.print(queueSize);
      PrintWriter callsWriter = writer.append(" mUnconsumedApiCalls.size()=");
      PendingResultManager calls = this.unconsumedApiCalls;
      int callsSize = calls.pendingResults.size();
      callsWriter.println(callsSize);
      ClientApi state = this.clientState;
      if (state != null) {
         state.dump(prefix, descriptor, writer, args);
      }
   }

   /**
    * Returns 3 when no client requires sign-in, including for an empty input. It returns 2 when
    * some client requires it, some client provides it and allowOptional is true, and 1 otherwise.
    * Every caller in this class passes false, so they get only 1 or 3.
    */
   public static int computeSignInMode(Iterable<Api.Client> connections, boolean allowOptional) {
      boolean providesSignIn = false;
      boolean requiresSignIn = false;
      Iterator iterator = connections.iterator();

      while(true) {
         while(iterator.hasNext()) {
            Api.Client connection = (Api.Client)iterator.next();
            if (connection.requiresSignIn()) {
               requiresSignIn = true;
            }

            if (connection.providesSignIn()) {
               providesSignIn = true;
            }
         }

         byte mode = 3;
         if (requiresSignIn) {
            byte signInMode;
            if (providesSignIn && allowOptional) {
               signInMode = 2;
            } else {
               signInMode = 1;
            }

            mode = signInMode;
         }

         return mode;
      }
   }

   /**
    * Static entry point used by ConnectedCallback. It forwards with separateClient set to true.
    */
   public static void enqueueStatusCallbackOf(GoogleApiClientImpl impl, GoogleApiClient client, StatusPendingResult pendingResult, boolean separateClient) {
      impl.enqueueStatusCallback(client, pendingResult, true);
   }

   @Override
   public final void onConnected(Bundle bundle) {
      // Replays calls queued before a state existed. Each one goes back through enqueue under the
      // lock, and then listeners are told of the success.
      while(!this.workQueue.isEmpty()) {
         BaseImplementation.ApiMethodImpl call = (BaseImplementation.ApiMethodImpl)this.workQueue.remove();
         this.enqueue(call);
      }

      this.connectionManager.onConnectionSuccess(bundle);
   }

   /**
    * Any value other than 1, 2 or 3 maps to "UNKNOWN".
    */
   public static String signInModeToString(int mode) {
      String name;
      switch(mode) {
      case 1:
         name = "SIGN_IN_MODE_REQUIRED";
         break;
      case 2:
         name = "SIGN_IN_MODE_OPTIONAL";
         break;
      case 3:
         name = "SIGN_IN_MODE_NONE";
         break;
      default:
         name = "UNKNOWN";
      }

      return name;
   }

   @Override
   public final boolean isConnected() {
      return this.isClientConnected();
   }

   @Override
   public final boolean isConnecting() {
      return this.clientState != null && this.clientState.isConnecting();
   }

   @Override
   public final boolean hasConnectedApi(Api<?> api) {
      // True only when the whole client is connected and this API's own client exists and is
      // connected.
      Api.Client client = this.clientMap.get(api.getClientKey());
      return this.isClientConnected() && client != null && client.isConnected();
   }

   @Override
   public final ConnectionResult getConnectionResult(Api<?> api) {
      // Returns null for an API that was not added. Otherwise it returns RESULT_SUCCESS or a new
      // INTERNAL_ERROR result, based on the API client's current state.
      Api.Client client = this.clientMap.get(api.getClientKey());
      if (client == null) {
         return null;
      }
      return client.isConnected() ? ConnectionResult.RESULT_SUCCESS : new ConnectionResult(ConnectionResult.INTERNAL_ERROR);
   }

   @Override
   public final void stopAutoManage(FragmentActivity activity) {
      // Throws unless auto-management is on, then simply disconnects.
      if (this.autoManageId < 0) {
         throw new IllegalStateException("Called stopAutoManage but automatic lifecycle management is not enabled.");
      }
      this.disconnect();
   }

   @Override
   public final void registerConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
      this.connectionManager.registerConnectionCallbacks(callbacks);
   }

   @Override
   public final boolean isConnectionCallbacksRegistered(GoogleApiClient.ConnectionCallbacks callbacks) {
      return this.connectionManager.isConnectionCallbacksRegistered(callbacks);
   }

   @Override
   public final void unregisterConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
      this.connectionManager.unregisterConnectionCallbacks(callbacks);
   }

   @Override
   public final boolean isConnectionFailedListenerRegistered(GoogleApiClient.OnConnectionFailedListener listener) {
      return this.connectionManager.isConnectionFailedListenerRegistered(listener);
   }
}
