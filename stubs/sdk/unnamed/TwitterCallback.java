package unnamed;

/**
 * Twitter Kit's callback (the kit is not served): the answer to one asynchronous kit call, a result
 * or the failure.
 */
public abstract class TwitterCallback<T> {
    public abstract void onSuccess(TwitterResult<T> result);

    public abstract void onError(ApiException exception);
}
