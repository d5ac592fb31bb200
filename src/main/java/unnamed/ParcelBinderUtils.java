/*
 * Parcel helpers that store booleans as ints and interfaces as their binders, plus a class loader
 * cached from this class.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class ParcelBinderUtils
{
    public static final ClassLoader classLoader;
    
    static {
        classLoader = ParcelBinderUtils.class.getClassLoader();
    }
    
    public static boolean readBoolean(final Parcel parcel) {
        // Any non-zero int reads as true, so only 0 maps to false.
        return parcel.readInt() != 0;
    }
    
    public static void writeBoolean(final Parcel parcel, final boolean b) {
        parcel.writeInt(b ? 1 : 0);
    }
    
    public static void writeStrongInterface(final Parcel parcel, final IInterface binderInterface) {
        IBinder asBinder;
        // A null interface writes a null binder rather than failing.
        if (binderInterface == null) {
            asBinder = null;
        }
        else {
            asBinder = binderInterface.asBinder();
        }
        parcel.writeStrongBinder(asBinder);
    }
}
