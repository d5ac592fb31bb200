package unnamed;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

/** A [RequestTransformer] that performs no transformations of the request. */
public final class NoOpInterceptor implements Picasso.RequestTransformer {

    /**
     * Hands back the given instance unchanged.
     */
    @Override public Request transformRequest(final Request request) {
        return request;
    }
}
