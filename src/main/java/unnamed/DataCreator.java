/*
 * Rebuilds a zzeu from a SafeParcel by reading fields up to the end offset given by the header:
 * ids 1 to 3 as strings and id 4 as a long, passed to the constructor in that order.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth.zzeu;

public final class DataCreator implements Parcelable.Creator<zzeu> {
  @Override
  public final zzeu createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
	String firstString = null;
	String secondString = null;
	String thirdString = null;
	long longValue = 0;
	// Fields may come in any order; absent ones stay null or 0, and unknown ids are skipped.
	while (parcel.dataPosition() < end) {
      int field = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(field)) {
        case 1: 
            firstString = SafeParcelReader.createString(parcel, field);
			break;
		case 2: 
            secondString = SafeParcelReader.createString(parcel, field);
			break;
		case 3: 
            thirdString = SafeParcelReader.createString(parcel, field);
			break;
		case 4: 
            longValue = SafeParcelReader.readLong(parcel, field);
			break;
		default: 
            SafeParcelReader.skipUnknownField(parcel, field);
        }
    }
    // Fails if reading did not stop exactly at the end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzeu(firstString, secondString, thirdString, longValue);
  }

  @Override
  public final zzeu[] newArray(int size) {
    return new zzeu[size];
  }
}
