/*
 * Receives a sign-in outcome: an account accessor with the required scopes on success, or a
 * ConnectionResult on failure.
 */
package unnamed;

import com.google.android.gms.common.internal.IAccountAccessor;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public interface SignInCallbacks {
    void onSignInSuccess(IAccountAccessor accountAccessor, Set<Scope> requiredScopes);

    void onSignInFailure(ConnectionResult connectionResult);
}
