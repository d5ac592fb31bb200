// Stand-in for the LINE SDK (com.linecorp:linesdk, not served): an OpenID id token, with the claims the app reads,
// and its address claim.
package com.linecorp.linesdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the LINE SDK's LineIdToken, this one is not Parcelable and holds only the raw string and
 * four claims.
 */
public class LineIdToken {
    public final String rawString;
    public final String subject;
    public final String name;
    public final String picture;
    public final String email;

    public LineIdToken(String rawString, String subject, String name, String picture, String email) {
        this.rawString = rawString;
        this.subject = subject;
        this.name = name;
        this.picture = picture;
        this.email = email;
    }

    public static class Address implements Parcelable {
        public static final Parcelable.Creator<Address> CREATOR = new unnamed.AddressCreator();

        public final String streetAddress;
        public final String locality;
        public final String region;
        public final String postalCode;
        public final String country;

        public Address(Parcel in, Object unused) {
            streetAddress = in.readString();
            locality = in.readString();
            region = in.readString();
            postalCode = in.readString();
            country = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(streetAddress);
            out.writeString(locality);
            out.writeString(region);
            out.writeString(postalCode);
            out.writeString(country);
        }
    }
}
