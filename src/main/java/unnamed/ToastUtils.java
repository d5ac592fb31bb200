package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    /**
     * A long toast; nothing is shown without a context, e.g. from a detached fragment.
     */
    public static void show(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }
}
