package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

/**
 * Method that calls the client with a given input through {@link #execute(Api.AnyClient, TaskCompletionSource)}
 * and returns a result.
 *
 * @param <A> the client type.
 * @param <ResultT> the result type.
 *
 */
public abstract class TaskApiCall<A extends Api.AnyClient, ResultT> {
    /**
     * The array is stored and returned as given, not copied, so all holders share it.
     */
    public final Feature[] features;
    public final boolean autoResolve;

    /**
     * Creates a call with the given required features.
     */
    public TaskApiCall(Feature[] features, boolean autoResolve) {
        this.features = features;
        this.autoResolve = autoResolve;
    }

    /**
     * The marker is ignored; this overload only delegates.
     */
    public TaskApiCall(Feature[] features, boolean autoResolve, Object marker) {
        this(features, autoResolve);
    }

    /**
     * Used to create a builder.
     *
     * @param <A> an Api client type.
     * @param <ResultT> a result type.
     *
     * @return the builder.
     */
    public static <A extends Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
        // The builder starts with no executor, no features and autoResolve true.
        return new Builder<A, ResultT>(null);
    }

    /**
     * Gets the required features.
     *
     * @return the required features.
     */
    public final Feature[] getRequiredFeatures() {
        return this.features;
    }

    /**
     * Indicates whether to automatically resolve the {@link TaskApiCall}.
     *
     * @return whether the {@link TaskApiCall} should be resolved.
     */
    public boolean shouldAutoResolve() {
        return this.autoResolve;
    }

    /**
     * Runs the call on the given client and sends the result to the given {@code task}.
     *
     * @param client an Api client.
     * @param task a task completion source to notify.
     *
     * @throws RemoteException if any of the client methods forwards the exception.
     */
    public abstract void execute(A client, TaskCompletionSource<ResultT> task)
            throws RemoteException;

    /**
     * Builder for a {@link TaskApiCall}.
     *
     * @param <A> the client type.
     * @param <ResultT> the result type.
     *
     */
    public static class Builder<A extends Api.AnyClient, ResultT> {
        public RemoteConsumer<A, TaskCompletionSource<ResultT>> executor;
        public Feature[] featureList;
        /**
         * Calls resolve automatically unless setAutoResolve(false) is called.
         */
        public boolean autoResolve = true;

        public Builder() {}

        /**
         * The marker is ignored.
         */
        public Builder(Object marker) {
            this();
        }

        /**
         * Sets the executor to run the result specified in {@link
         * TaskApiCall#execute(Api.AnyClient, TaskCompletionSource)}.
         *
         * @param consumer an executor.
         *
         * @return an unfinished builder.
         */
        public Builder<A, ResultT> setExecutor(RemoteConsumer<A, TaskCompletionSource<ResultT>>
                                                       consumer) {
            this.executor = consumer;
            return this;
        }

        public static RemoteConsumer getExecutor(Builder builder) {
            return builder.executor;
        }

        /**
         * Sets the required features.
         *
         * @param features the features.
         *
         * @return an unfinished builder.
         */
        public Builder<A, ResultT> setFeatures(Feature... features) {
            // Varargs with no arguments gives an empty array. Never calling this leaves
            // featureList null, and build accepts that.
            this.featureList = features;
            return this;
        }

        /**
         * Sets whether the call should be automatically resolved.
         *
         * @param resolve whether to resolve.
         * @return an unfinished builder.
         */
        public Builder<A, ResultT> setAutoResolve(boolean resolve) {
            this.autoResolve = resolve;
            return this;
        }

        /**
         * Builds the task api call.
         *
         * @return the task api call.
         */
        public TaskApiCall<A, ResultT> build() {
            // The executor is the only required setting; build fails without it.
            Preconditions.checkArgument(this.executor != null, "execute parameter required");
            return new FeatureTask(this, this.featureList, this.autoResolve);
        }
    }
}
