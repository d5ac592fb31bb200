/*
 * Parcelable creator that reads a strong binder and wraps it in zzf; a null binder gives null, and
 * newArray makes zzf arrays.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.iid.zzf;

public final class InstanceIdCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        return readStrongBinder != null ? new zzf(readStrongBinder) : null;
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzf[i];
    }
}
