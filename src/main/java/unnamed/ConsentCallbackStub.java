/*
 * Binder stub that acts on a transaction's code: code 2 reads a string and passes it to onSuccess,
 * code 3 reads an int and passes it to onFailure, and any other code returns false without
 * reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/*
 * ConsentCallbackStub
 * Binder stub that dispatches consent callback transactions.
 */
public abstract class ConsentCallbackStub extends BinderBase implements ConsentCallback {
    public ConsentCallbackStub()
    {
        super("com.google.android.gms.ads.internal.consent.IConsentCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
    {
        switch (code)
        {
        case 2:
            onSuccess(data.readString());
            break;
        case 3:
            onFailure(data.readInt());
            break;
        // Returning false marks the code as not handled by this stub.
        default:
            return false;
        }
        return true;
    }
}
