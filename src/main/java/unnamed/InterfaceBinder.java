/*
 * Binder that registers itself as the local interface for the given descriptor and routes incoming
 * transactions. Codes above the call range go to Binder's own handling first, while call codes
 * must carry the matching interface token, and anything not handled goes to dispatchTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {

  public InterfaceBinder(String descripter) {
    attachInterface(this, descripter);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    boolean find = false;
    // 0xFFFFFF is the last code for user calls, so higher codes are Binder's own transactions.
    if (code > 0xFFFFFF) {
      find = super.onTransact(code, data, reply, flags);
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }
    if (find) {
      return true;
    }
    return dispatchTransact(code, data, reply, flags);
  }

  public boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    throw null;
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
