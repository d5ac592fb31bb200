// Stand-in for the LINE SDK (com.linecorp:linesdk, not served): an API error, its HTTP code and message.
package com.linecorp.linesdk;

import android.os.Parcel;
import android.os.Parcelable;

public class LineApiError implements Parcelable {
    public static final LineApiError DEFAULT = new LineApiError(-1, "");
    public static final Parcelable.Creator<LineApiError> CREATOR = new unnamed.LineApiErrorCreator();

    public final int httpResponseCode;
    public final String message;

    public LineApiError(int httpResponseCode, String message) {
        this.httpResponseCode = httpResponseCode;
        this.message = message;
    }

    public LineApiError(String message) {
        this(-1, message);
    }

    /**
     * The message is only the exception's toString here, where the LINE SDK's class keeps the
     * whole printed stack trace.
     */
    public LineApiError(Exception e) {
        this(-1, String.valueOf(e));
    }

    public LineApiError(Parcel in, Object unused) {
        this(in.readInt(), in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(httpResponseCode);
        out.writeString(message);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LineApiError)) return false;
        LineApiError e = (LineApiError) o;
        return httpResponseCode == e.httpResponseCode && (message == null ? e.message == null : message.equals(e.message));
    }

    @Override
    public int hashCode() {
        return 31 * httpResponseCode + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LineApiError{httpResponseCode=" + httpResponseCode + ", message='" + message + "'}";
    }
}
