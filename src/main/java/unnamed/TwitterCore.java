/*
 * Builds the Twitter kit's session storage and OAuth2 client. The constructor creates two
 * SessionCache stores, one for user sessions and one for guest sessions, over the same PREF_NAME
 * preference file, plus a SessionWatcher over the user store. getInstance creates one shared
 * instance with double-checked locking, then queues resetState on the SDK executor; resetState
 * restores both stores, builds the OAuth2 client and starts monitoring. Per-session API clients
 * are cached in a concurrent map, and the OAuth2 client is built lazily under a lock.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.internal.oauth.OAuth2Service;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the Twitter session stores, the session monitor and the guest OAuth2 client.
 */
public class TwitterCore {

    /**
     * The user and guest stores share the PREF_NAME file and are told apart only by these key
     * pairs: an active-session key and a session key for each.
     */
    static final String PREF_KEY_ACTIVE_TWITTER_SESSION = "active_twittersession";
    static final String PREF_KEY_TWITTER_SESSION = "twittersession";
    static final String PREF_KEY_ACTIVE_GUEST_SESSION = "active_guestsession";
    static final String PREF_KEY_GUEST_SESSION = "guestsession";
    static final String PREF_NAME = "session_store";

    /**
     * The instance holds a Context in a static field, which lint flags; volatile lets the unlocked
     * read in getInstance see a fully published instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile TwitterCore instance;

    /**
     * Both fields are volatile because getOauth2Client reads oauth2Client without taking the lock.
     */
    public volatile OAuth2Client oauth2Client;
    public volatile SessionApiClient defaultSessionManager;

    public final Context context;
    public final ConcurrentHashMap<AuthSession, SessionApiClient> sessionManagers;
    public final TwitterAuthConfig authConfig;

    public SessionStore<TwitterSession> sessionStore;
    public SessionStore<GuestSession> guestSessionStore;
    public SessionWatcher<TwitterSession> sessionMonitor;

    public TwitterCore(TwitterAuthConfig authConfig) {
        // Starts with an empty client cache and no default manager.
        this(authConfig, new ConcurrentHashMap<AuthSession, SessionApiClient>(), null);
    }

    public TwitterCore(TwitterAuthConfig authConfig, ConcurrentHashMap<AuthSession, SessionApiClient> sessionManagers, SessionApiClient defaultSessionManager) {
        this.authConfig = authConfig;
        this.sessionManagers = sessionManagers;
        this.defaultSessionManager = defaultSessionManager;
        // Calls the overridable getArtifactId from inside the constructor, so an override in a
        // subclass runs before that subclass's fields are set.
        this.context = TwitterSdk.getInstance2().getContextFor(getArtifactId());
        sessionStore =
                new SessionCache<>(
                        new PreferenceStorage(context, PREF_NAME),
                        new TwitterSession.Serializer(),
                        PREF_KEY_ACTIVE_TWITTER_SESSION,
                        PREF_KEY_TWITTER_SESSION);
        guestSessionStore =
                new SessionCache<>(
                        new PreferenceStorage(context, PREF_NAME),
                        new GuestSession.Serializer(),
                        PREF_KEY_ACTIVE_GUEST_SESSION,
                        PREF_KEY_GUEST_SESSION);

        // Only the user session store is watched, not the guest store; the check runs on the SDK's
        // executor.
        sessionMonitor = new SessionWatcher<>(
                sessionStore, TwitterSdk.getInstance2().getExecutorService(), new SessionValidator()
        );
    }

    public static TwitterCore getInstance() {
        if (instance == null) {
            synchronized (TwitterCore.class) {
                if (instance == null) {
                    instance = new TwitterCore(TwitterSdk.getInstance2().getAuthConfig());
                    // resetState runs later on another thread, so a caller that gets the instance
                    // back may see stores that have not been restored yet.
                    TwitterSdk.getInstance2().getExecutorService().execute(new Runnable() {
                        @Override
                        public void run() {
                            instance.resetState();
                        }
                    });
                }
            }
        }

        return instance;
    }


    public String getArtifactId() {
        return "com.twitter.sdk.android:twitter-core";
    }

    public String getVersion() {
        return "3.3.0.12";
    }


    /**
     * Returns the client for a session. Looks up instances in the cache first, creating one
     * if required.
     */
    public SessionApiClient getSessionManager(TwitterSession session) {
        // The containsKey check avoids building a client when one is cached. If two threads race,
        // putIfAbsent keeps the first client, so get returns the same one for every caller. A null
        // session throws, because ConcurrentHashMap rejects null keys.
        if (!sessionManagers.containsKey(session)) {
            sessionManagers.putIfAbsent(session, new SessionApiClient(session));
        }

        return sessionManagers.get(session);
    }


    /**
     * Synchronized with a second null check, so only one client is built even when several threads
     * pass the unlocked check in getOauth2Client at once.
     */
    public final synchronized void initOauth2Client() {
        if (oauth2Client == null) {
            final OAuth2Service service =
                    new OAuth2Service(this, new OAuth2TokenProvider());
            // Guest sessions obtained through this client are kept in guestSessionStore.
            oauth2Client = new OAuth2Client(service, guestSessionStore);
        }
    }

    public void resetState() {
        // Saved sessions are restored before the client is built and monitoring starts.
        sessionStore.restoreSessions();
        guestSessionStore.restoreSessions();
        getOauth2Client();
        // Monitoring is started with the SDK's session store, not with this core's sessionStore
        // field.
        sessionMonitor.startMonitoring(TwitterSdk.getInstance2().getSessionStore());
    }

    /**
     * Returns the OAuth2 client, creating it on first use.
     */
    public OAuth2Client getOauth2Client() {
        if (oauth2Client == null) {
            initOauth2Client();
        }

        return oauth2Client;
    }

    /**
     * @return the Twitter authentication config
     */
    public TwitterAuthConfig getAuthConfig() {
        return authConfig;
    }


    public SessionStore<TwitterSession> getSessionStore() {
        return sessionStore;
    }
}
