/*
 * Firebase Auth call that sends an email sign-in link for an EmailAuthCredential. buildRequest
 * creates a TaskApiCall whose executor wraps the task source in a CallbackListener and calls the
 * service's sendSignInLink. doExecute builds a zzm user from the app and response type, hands it
 * to callbackValue with requestType, and completes with a zzg result.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.firebase_auth.zzdh;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzm;

public final class SendSignInLinkCall extends ApiCallTask<AuthResult, AuthCallback> {

    public final zzdh request;

    public SendSignInLinkCall(EmailAuthCredential credential) {
        super(2);
        // A null credential fails here, before any request object is built.
        Preconditions.checkNotNull(credential, "credential cannot be null");
        request = new zzdh(credential);
    }

    @Override
    public final TaskApiCall<AuthClient, AuthResult> buildRequest() {
        TaskApiCall.Builder taskLaunch = TaskApiCall.builder();
        taskLaunch.setAutoResolve(false);
        // The firebase feature requirement is declared only when started is false.
        taskLaunch.setFeatures(started ? null : new Feature[] { AuthFeatures.firebaseFeature });
        taskLaunch.setExecutor(
            (RemoteConsumer<AuthClient, TaskCompletionSource>) 
            (authClient, taskSource) -> {
                resultSource = new CallbackListener<>(this, taskSource);
                // started chooses what is sent: when set, the value from request.O0000o0O() goes
                // instead of the zzdh request itself.
                if (started) {
                    authClient.getService().sendSignInLink(request.O0000o0O(), helper);
                } else {
                    authClient.getService().sendSignInLink(request, helper);
                }
            }
        );
        return taskLaunch.build();
    }

    @Override
    public final void doExecute() {
        zzm taskHandle = AuthSignInClient.createUser(firebaseApp, responseType);
        callbackValue.apply(requestType, taskHandle);
        setResult(new zzg(taskHandle));
    }

    @Override
    public final String getOperationName() {
        return "sendSignInLinkToEmail";
    }
}
