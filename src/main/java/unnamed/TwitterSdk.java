/*
 * Holds one process-wide SDK setup: auth keys, an executor, a logger, a debug flag and a lifecycle
 * manager built from the config's context. initialize creates the shared instance from a
 * TwitterSdkConfig on the first call and ignores the config on later calls. getInstance2 throws
 * until then, while getLogger falls back to a default logger. getContextFor gives each component
 * its own file context under a dot-prefixed sub-directory.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.twitter.sdk.android.core.TwitterAuthConfig;

import java.io.File;
import java.util.concurrent.ExecutorService;

/**
 * Holds the Twitter SDK configuration and its single shared instance.
 */
public class TwitterSdk {

    public static final SdkLogger DEFAULT_HANDLER = new DefaultSdkLogger();
    public final Context context;
    @SuppressLint("StaticFieldLeak")
    public static volatile TwitterSdk instance;
    public final TwitterAuthConfig authConfig;
    public final SdkLogger handler;
    public final ActivityLifecycleManager sessionStore;
    public final ExecutorService executorService;
    public final boolean debug;

    public TwitterSdk(TwitterSdkConfig builder) {
        context = builder.context;

        final TwitterAuthConfig cfg = builder.authConfig;
        sessionStore = new ActivityLifecycleManager(this.context);
        // With no auth config given, the consumer key and secret are read from resources under
        // these names, each with the default passed here.
        if (cfg == null) {
            final String twitterKey = SdkResources.getString(context, "com.twitter.sdk.android.CONSUMER_KEY", "");
            final String twitterSecret = SdkResources.getString(context, "com.twitter.sdk.android.CONSUMER_SECRET", "");
            authConfig = new TwitterAuthConfig(twitterKey, twitterSecret);
        } else {
            authConfig = cfg;
        }

        final ExecutorService executor = builder.executorService;
        // Each of the next three settings falls back when the config leaves it null: a new
        // executor created with the name twitter-worker, the shared default logger, and debug off.
        if (executor == null) {
            executorService = SdkExecutors.create("twitter-worker");
        } else {
            executorService = executor;
        }

        final SdkLogger logger = builder.logger;
        if (logger == null) {
            handler = DEFAULT_HANDLER;
        } else {
            handler = logger;
        }

        final Boolean debug = builder.debug;
        if (debug == null) {
            this.debug = false;
        } else {
            this.debug = debug;
        }

    }

    /**
     * Initialize Twitter with required information.
     */
    public static synchronized TwitterSdk initialize(TwitterSdkConfig builder) {
        // Only the first call builds the instance, and synchronized stops two racing first calls
        // from building two; later calls return the existing one and ignore their config.
        if (instance == null) {
            instance = new TwitterSdk(builder);
            return instance;
        }
        return instance;
    }

    public static void setup(TwitterSdkConfig builder) {
        initialize(builder);
    }

    /**
     * @return the single instance
     */
    public static TwitterSdk getInstance2() {
        checkInitialized();
        return instance;
    }

    /**
     * @return the configured logger, or the default one before initialization
     */
    public static SdkLogger getLogger() {
        // Usable before initialize: it returns DEFAULT_HANDLER until an instance exists.
        return instance == null ? DEFAULT_HANDLER : instance.handler;
    }

    /**
     * @return the configured executor service
     */
    public ExecutorService getExecutorService() {
        return executorService;
    }

    /**
     * @return the configured Twitter Auth Configuration
     */
    public TwitterAuthConfig getAuthConfig() {
        return authConfig;
    }

    /**
     * @return the configured Session Store
     */
    public ActivityLifecycleManager getSessionStore() {
        return sessionStore;
    }

    /**
     * getInstance2 calls this first, so any use before initialize fails fast with
     * IllegalStateException instead of returning null.
     */
    public static void checkInitialized() {
        if (instance == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
    }

    /**
     * @param fileName the component name, also used as the sub-directory name
     * @return a context for the fileName provided
     */
    public Context getContextFor(String fileName) {
        // Example: fileName session yields the sub-path .TwitterKit, then the separator, then
        // session, which is .TwitterKit/session on Android.
        final String versionFilename = ".Twitter" + "Kit" + File.separator + fileName;
        return new SdkFileContext(context, fileName, versionFilename);
    }

}
