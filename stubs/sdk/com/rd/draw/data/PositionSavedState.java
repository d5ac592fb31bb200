// Stand-in for PageIndicatorView (com.rd, not served): the indicator's saved selected position.
package com.rd.draw.data;

import android.os.Parcel;
import android.view.View;

public class PositionSavedState extends View.BaseSavedState {
    public int selectedPosition;

    public PositionSavedState(Parcel in) {
        super(in);
        selectedPosition = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(selectedPosition);
    }
}
