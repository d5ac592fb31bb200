// Stand-in for the Brivetor SDK's view-building helpers (not served).
package com.brivetor.android.sdk.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class LayoutHelper {
    public static LinearLayout.LayoutParams createLayoutParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    public static LinearLayout.LayoutParams createMarginParams(int width, int height, int left, int top, int right,
                                                               int bottom, int gravity) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.setMargins(left, top, right, bottom);
        params.gravity = gravity;
        return params;
    }

    public static LinearLayout.LayoutParams createLinearParams(int width, int height, int left, int top, int right,
                                                               int bottom, int gravity) {
        return createMarginParams(width, height, left, top, right, bottom, gravity);
    }

    public static LinearLayout createLinearLayout(Context context, int orientation, int width, int height) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return layout;
    }

    public static View createSeparator(Context context) {
        View line = new View(context);
        line.setBackgroundColor(0xFFDDDDDD);
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return line;
    }
}
