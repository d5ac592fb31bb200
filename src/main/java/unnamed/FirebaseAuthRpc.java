/*
 * Binder interface for remote authentication calls. Every method returns void and takes an
 * AuthCallbacks listener, so results arrive through that callback rather than as a return value.
 * Any call can throw RemoteException when the binder transaction fails. The non-deprecated methods
 * each take one typed request object; the deprecated ones take credentials, tokens or plain
 * strings directly.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth.zzcf;
import com.google.android.gms.internal.firebase_auth.zzcj;
import com.google.android.gms.internal.firebase_auth.zzcl;
import com.google.android.gms.internal.firebase_auth.zzcn;
import com.google.android.gms.internal.firebase_auth.zzdb;
import com.google.android.gms.internal.firebase_auth.zzdf;
import com.google.android.gms.internal.firebase_auth.zzdh;
import com.google.android.gms.internal.firebase_auth.zzdj;
import com.google.android.gms.internal.firebase_auth.zzfm;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

public interface FirebaseAuthRpc extends IInterface {
  public void createUser(zzcf request, AuthCallbacks listener) throws RemoteException;

  public void signInAnonymously(zzcj request, AuthCallbacks listener) throws RemoteException;

  public void signInWithEmail(zzcl request, AuthCallbacks listener) throws RemoteException;

  public void signInWithIdp(zzcn request, AuthCallbacks listener) throws RemoteException;

  public void getAccountInfo(zzdb request, AuthCallbacks listener) throws RemoteException;

  public void resetPassword(zzdf request, AuthCallbacks listener) throws RemoteException;

  public void sendVerificationCode(zzdh request, AuthCallbacks listener) throws RemoteException;

  public void verifyPhoneNumber(zzdj request, AuthCallbacks listener) throws RemoteException;

  @Deprecated
  public void signInWithPassword(zzfm request, AuthCallbacks listener) throws RemoteException;

  @Deprecated
  public void signInWithEmailCredential(
      EmailAuthCredential credential, AuthCallbacks listener) throws RemoteException;

  @Deprecated
  public void signInWithPhoneCredential(
      PhoneAuthCredential credential, AuthCallbacks listener) throws RemoteException;

  /**
   * The token string comes first, followed by the request object and then the listener.
   */
  @Deprecated
  public void linkPassword(String token, zzfm request, AuthCallbacks listener) throws RemoteException;

  /**
   * Links a phone credential to the account named by the leading token string.
   */
  @Deprecated
  public void linkPhoneCredential(
      String token, PhoneAuthCredential credential, AuthCallbacks listener) throws RemoteException;

  /**
   * Identifies the account only by its ID token string.
   */
  @Deprecated
  public void deleteAccount(String idToken, AuthCallbacks listener) throws RemoteException;

  /**
   * Token and new password are both Strings, so swapping them still compiles. Keep the token
   * first.
   */
  @Deprecated
  public void changePassword(String token, String newPassword, AuthCallbacks listener) throws RemoteException;

  /**
   * The three leading parameters are all Strings (token, new email, password), so reordering them
   * compiles without error. Callers must keep this exact order.
   */
  @Deprecated
  public void updateEmail(
      String token, String newEmail, String password, AuthCallbacks listener) throws RemoteException;
}
