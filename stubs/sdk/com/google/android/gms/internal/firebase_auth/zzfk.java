// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): a parcelable list of strings, written as the
// safe-parcel its creator reads.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public class zzfk implements Parcelable {
    public static final Parcelable.Creator<zzfk> CREATOR = new Parcelable.Creator<zzfk>() {
        @Override
        public zzfk createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            List<String> values = new ArrayList<>();
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                if (SafeParcelReader.getFieldId(header) == 2) {
                    values = SafeParcelReader.createStringList(in, header);
                } else {
                    SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new zzfk(values);
        }

        @Override
        public zzfk[] newArray(int size) {
            return new zzfk[size];
        }
    };

    public final List<String> values;

    public zzfk(List<String> values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeStringList(out, 2, values, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
