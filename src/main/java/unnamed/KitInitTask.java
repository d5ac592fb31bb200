/*
 * Runs a kit's initialization as a HIGH priority async task. onPreExecute asks the kit whether to
 * proceed and doInBackground does the work. The result, or a cancellation, then goes to the kit's
 * initializationCallback. Both of the first two phases are timed by a StopWatch.
 */
package unnamed;

public class KitInitTask<Result> extends BaseAsyncTask<Void, Void, Result> {
    public final RequestContext<Result> kit;

    public KitInitTask(RequestContext<Result> requestContext) {
        this.kit = requestContext;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        StopWatch createTrace = createTrace("onPreExecute");
        boolean proceed = false;
        try {
            proceed = this.kit.onPreExecute();
        } catch (MessageException e) {
            // A MessageException propagates unchanged. Any other exception is logged and leaves
            // proceed false.
            throw e;
        } catch (Exception e2) {
            AppLogger.getLogger().error("Fabric", "Failure onPreExecute()", e2);
        } finally {
            // This runs on every exit path, so a false answer, a logged failure or a rethrow all
            // cancel the task.
            createTrace.stop();
            if (!proceed) {
                cancel(true);
            }
        }
    }

    @Override
    public Result doInBackground(Void... voidArr) {
        StopWatch createTrace = createTrace("doInBackground");
        Result result = null;
        // After cancel(true) in onPreExecute, the kit work is skipped and null is returned.
        if (!isCancelled()) {
            result = this.kit.doInBackground();
        }
        createTrace.stop();
        return result;
    }

    @Override
    public void onPostExecute(Result result) {
        this.kit.onPostExecute(result);
        this.kit.initializationCallback.success(result);
    }

    @Override
    public void onCancelled(Result result) {
        this.kit.onCancelled(result);
        // The cancellation reaches the callback as a failure whose message starts with the kit
        // identifier.
        this.kit.initializationCallback.failure(new InitializationException(this.kit.getIdentifier() + " Initialization was cancelled"));
    }

    @Override
    public TaskPriority getPriority() {
        return TaskPriority.HIGH;
    }

    public final StopWatch createTrace(String str) {
        // The trace name is the identifier, a dot and the phase, such as identifier followed by
        // ".onPreExecute".
        StopWatch stopWatch = new StopWatch(this.kit.getIdentifier() + "." + str, "KitInitialization");
        stopWatch.start();
        return stopWatch;
    }
}
