/*
 * Binder interface through which the Firebase Auth service reports the outcome of a request. Each
 * method covers one kind of result: a token, a token with a user, an auth URI, a password reset, a
 * failure status, a step of phone verification, or a completion without data. Every method can
 * throw RemoteException because it is a cross-process call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.zzdz;
import com.google.android.gms.internal.firebase_auth.zzeb;
import com.google.android.gms.internal.firebase_auth.zzec;
import com.google.android.gms.internal.firebase_auth.zzem;
import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.android.gms.internal.firebase_auth.zzfd;
import com.google.firebase.auth.PhoneAuthCredential;

/**
 * The answers of the Firebase Auth service to a call (IFirebaseAuthCallbacks).
 */
public interface AuthCallbacks extends IInterface {
    void onGetTokenResponse(zzes response) throws RemoteException;

    /**
     * Same as onGetTokenResponse, but also carries the user data returned with the token.
     */
    void onGetTokenResponseAndUser(zzes response, zzem user) throws RemoteException;

    void onCreateAuthUriResponse(zzec response) throws RemoteException;

    void onResetPasswordResponse(zzfd response) throws RemoteException;

    /**
     * Carries only a Status; onFailureWithCredential is the variant that also passes a phone
     * credential.
     */
    void onFailure(Status status) throws RemoteException;

    void onDeleteAccount() throws RemoteException;

    void onEmailVerificationResponse() throws RemoteException;

    /**
     * The verification id given here is the value that onVerificationAutoTimeOut later reports.
     */
    void onSendVerificationCodeResponse(String verificationId) throws RemoteException;

    void onVerificationAutoTimeOut(String verificationId) throws RemoteException;

    /**
     * Receives a PhoneAuthCredential, the same type that onFailureWithCredential carries.
     */
    void onVerificationCompletedResponse(PhoneAuthCredential credential) throws RemoteException;

    void onVerificationCodeReceived(String smsCode) throws RemoteException;

    void onFailureWithCredential(Status status, PhoneAuthCredential credential) throws RemoteException;

    /**
     * Takes no data, unlike the other success callbacks.
     */
    void onComplete() throws RemoteException;

    void onLinkResponse(zzdz response) throws RemoteException;

    void onActionCodeResponse(zzeb response) throws RemoteException;
}
