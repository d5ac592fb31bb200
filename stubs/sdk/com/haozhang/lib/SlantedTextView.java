// Stand-in for SlantedTextView (com.haozhang.lib, not served): the corner badge view; the app only
// finds it and shows or hides it.
package com.haozhang.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {
    public SlantedTextView(Context context) {
        super(context);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
