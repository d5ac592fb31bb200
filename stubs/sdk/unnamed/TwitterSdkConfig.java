// Stand-in for Twitter Kit (twitter-core, not served): the settings Twitter is set up with; unset ones
// are null.
package unnamed;

import android.content.Context;

import com.twitter.sdk.android.core.TwitterAuthConfig;

import java.util.concurrent.ExecutorService;

public class TwitterSdkConfig {
    public final Context context;
    public final SdkLogger logger;
    public final TwitterAuthConfig authConfig;
    public final ExecutorService executorService;
    public final Boolean debug;

    public TwitterSdkConfig(Context context, SdkLogger logger, TwitterAuthConfig authConfig, ExecutorService executorService, Boolean debug) {
        this.context = context;
        this.logger = logger;
        this.authConfig = authConfig;
        this.executorService = executorService;
        this.debug = debug;
    }

    public static class Builder {
        private final Context context;
        private TwitterAuthConfig authConfig;
        private Boolean debug;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setAuthConfig(TwitterAuthConfig authConfig) {
            this.authConfig = authConfig;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * The logger and executor service are always null here, because this builder has no way to
         * set them; Twitter Kit's builder can set both.
         */
        public TwitterSdkConfig build() {
            return new TwitterSdkConfig(context, null, authConfig, null, debug);
        }
    }
}
