package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Interface specifying a mapper from a {@link Status} object to a general {@link Exception}.
 *
 */
public interface StatusExceptionMapper {

    /**
     * Internal method for mapping status to an exception.
     *
     * @param status the status to map.
     *
     * @return the mapped exception.
     */
    Exception map(Status status);
}
