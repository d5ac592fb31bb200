/*
 * Moves each download event for an app update onto the activity's UI thread, where the dialogs can
 * be touched. Progress sets the progress bar. Completion closes the progress dialog, shows the
 * update dialog and hands it the downloaded file. An error closes the progress dialog and shows
 * the update dialog again.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

import com.teltavik.reader.ui.main.dialog.AppUpdateDialog;

import java.io.File;

public class AppUpdateDownloadListener implements DownloadManager.DownloadListener {
   public final AppUpdateDialog.Controller controller;
   public final ProgressDialog progressDialog;

   public AppUpdateDownloadListener(AppUpdateDialog.Controller controller, ProgressDialog progressDialog) {
      this.controller = controller;
      this.progressDialog = progressDialog;
   }

   @Override
   public void onComplete(final File file) {
      AppUpdateDialog.Controller.getActivity(controller).runOnUiThread(() -> {
         progressDialog.dismiss();
         AppUpdateDialog.Controller.getDialog(controller).show();
         AppUpdateDialog.Controller.getDialog(controller).onApkFileChanged(file);
      });
   }

   @Override
   public void onProgress(final int p) {
      AppUpdateDialog.Controller.getActivity(controller).runOnUiThread(() -> progressDialog.setProgress(p));
   }

   @Override
   public void onError(Exception err) {
      AppUpdateDialog.Controller.getActivity(controller).runOnUiThread(() -> {
         // deleteOnExit only schedules removal for when the VM exits, so the file stays on disk
         // until then.
         AppUpdateDialog.Controller.getApkFile(controller).deleteOnExit();
         progressDialog.dismiss();
         AppUpdateDialog.Controller.getDialog(controller).show();
      });
   }
}
