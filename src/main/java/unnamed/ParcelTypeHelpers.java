/*
 * Writes and reads nullable dates as millisecond longs and enums as their names; each read must
 * follow the same order as the writes.
 */
package unnamed;

import android.os.Parcel;

import java.util.Date;

public final class ParcelTypeHelpers
{
    public static void writeDate(Parcel parcel, Date date)
    {
        parcel.writeLong(date != null ? date.getTime() : -1L);
    }

    public static Date readDate(Parcel parcel)
    {
        long l = parcel.readLong();
        // -1 marks null, so a Date of -1 ms also reads back as null.
        return l != -1L ? new Date(l) : null;
    }

    public static <T extends Enum> void writeEnum(Parcel parcel, T t)
    {
        parcel.writeString(t != null ? t.name() : null);
    }

    public static <T extends Enum<T>> T readEnum(Parcel parcel, Class<T> cls)
    {
        String string = parcel.readString();
        if (string != null)
            return Enum.valueOf(cls, string);
        return null;
    }
}
