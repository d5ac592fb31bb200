package unnamed;

/** A [RequestTransformer] that performs no transformations of the request. */
public final class NoOpInterceptor implements ImageLoader.RequestTransformer {

    /**
     * Hands back the given instance unchanged.
     */
    @Override public ImageRequest transform(final ImageRequest request) {
        return request;
    }
}
