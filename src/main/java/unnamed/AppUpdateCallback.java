/*
 * Receives an app-update response and passes it to the dialog controller only when its status is 1
 * and its url is non-empty; any other response is dropped without notice.
 */
package unnamed;

import android.text.TextUtils;

import com.teltavik.reader.ui.main.dialog.AppUpdateDialog;
import com.teltavik.source.bean.AppUpdateInfo;

public final class AppUpdateCallback implements Consumer<AppUpdateInfo.Resp> {
    public final AppUpdateDialog.Controller dialogCallback;

    public AppUpdateCallback(AppUpdateDialog.Controller dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void accept(AppUpdateInfo.Resp response) {
        if (response.status == 1 && !TextUtils.isEmpty(response.url)) {
            dialogCallback.onUpdateInfo(response);
        }
    }
}
