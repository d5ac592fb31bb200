/*
 * Empty abstract type parameterized by a Result subtype; it declares no members.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

public abstract class PendingResult<R extends Result> {
}
