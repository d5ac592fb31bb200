// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): a kit (Crashlytics, Answers, Beta, ...):
// its name, version and the steps of its initialization.
package unnamed;

import android.content.Context;

public abstract class RequestContext<Result> {
    /** Told how a kit's initialization ended. */
    public interface InitializationCallback<T> {
        void success(T result);

        void failure(Exception e);
    }

    public Context context;
    public InitializationCallback<Result> initializationCallback = new InitializationCallback<Result>() {
        @Override
        public void success(Result result) {
        }

        @Override
        public void failure(Exception e) {
        }
    };

    public Context getContext() {
        return context;
    }

    public IdManager idManager;

    public IdManager getIdManager() {
        if (idManager == null) {
            idManager = new IdManager(context);
        }
        return idManager;
    }

    public boolean onPreExecute() {
        return true;
    }

    public abstract Result doInBackground();

    public void onPostExecute(Result result) {
    }

    public void onCancelled(Result result) {
    }

    public abstract String getIdentifier();

    public abstract String getVersion();
}
