/*
 * Receives binder transactions on the auth callbacks interface and turns each one into a call on
 * one of the abstract callback methods that subclasses implement. Arguments are read from the
 * incoming parcel using each type's CREATOR or readString, and nothing is written to the reply
 * parcel. Codes 1 to 15 are handled and return true. Any other code returns false to report it as
 * not handled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.zzdz;
import com.google.android.gms.internal.firebase_auth.zzeb;
import com.google.android.gms.internal.firebase_auth.zzec;
import com.google.android.gms.internal.firebase_auth.zzem;
import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.android.gms.internal.firebase_auth.zzfd;
import com.google.firebase.auth.PhoneAuthCredential;

public abstract class AuthCallbacksStub extends BinderBase implements AuthCallbacks {
        public AuthCallbacksStub() {
            // The interface descriptor handed to the base class; both ends of the binder must use
            // the same string.
            super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
        }

        // Reads the call's arguments by transaction code and forwards them to the matching callback
        @Override
        public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            switch (i) {
                case 1:
                    onGetTokenResponse(ParcelUtil.readParcelable(parcel, zzes.CREATOR));
                    break;
                case 2:
                    // The zzes value is read before the zzem value; reversing these reads would
                    // misparse the parcel.
                    onGetTokenResponseAndUser(ParcelUtil.readParcelable(parcel, zzes.CREATOR), ParcelUtil.readParcelable(parcel, zzem.CREATOR));
                    break;
                case 3:
                    onCreateAuthUriResponse(ParcelUtil.readParcelable(parcel, zzec.CREATOR));
                    break;
                case 4:
                    onResetPasswordResponse(ParcelUtil.readParcelable(parcel, zzfd.CREATOR));
                    break;
                case 5:
                    onFailure(ParcelUtil.readParcelable(parcel, Status.CREATOR));
                    break;
                case 6:
                    // Codes 6, 7 and 13 carry no arguments, so nothing is read from the parcel.
                    onDeleteAccount();
                    break;
                case 7:
                    onEmailVerificationResponse();
                    break;
                case 8:
                    // Codes 8, 9 and 11 carry a plain string rather than a parcelable.
                    onSendVerificationCodeResponse(parcel.readString());
                    break;
                case 9:
                    onVerificationAutoTimeOut(parcel.readString());
                    break;
                case 10:
                    onVerificationCompletedResponse(ParcelUtil.readParcelable(parcel, PhoneAuthCredential.CREATOR));
                    break;
                case 11:
                    onVerificationCodeReceived(parcel.readString());
                    break;
                case 12:
                    // Status is read before the credential, in the sender's write order.
                    onFailureWithCredential(ParcelUtil.readParcelable(parcel, Status.CREATOR), ParcelUtil.readParcelable(parcel, PhoneAuthCredential.CREATOR));
                    break;
                case 13:
                    onComplete();
                    break;
                case 14:
                    onLinkResponse(ParcelUtil.readParcelable(parcel, zzdz.CREATOR));
                    break;
                case 15:
                    onActionCodeResponse(ParcelUtil.readParcelable(parcel, zzeb.CREATOR));
                    break;
                default:
                    return false;
            }
            return true;
        }
    }
