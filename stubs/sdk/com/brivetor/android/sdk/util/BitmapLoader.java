// Stand-in for the Brivetor SDK's bundled images and popular-method table (not served): images are
// plain colour squares, and no method is listed as popular.
package com.brivetor.android.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.brivetor.android.sdk.model.PopularPayment;

public final class BitmapLoader {
    public static Bitmap load(Context context, String name) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor("success".equals(name) ? Color.GREEN : Color.GRAY);
        return bitmap;
    }

    public static Bitmap loadBitmap(Context context, String name, String folder) {
        return load(context, name);
    }

    public static PopularPayment getPopularPayment(Context context, String pmId) {
        return null;
    }
}
