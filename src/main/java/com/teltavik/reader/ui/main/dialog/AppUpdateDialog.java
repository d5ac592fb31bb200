/*
 * Checks the server for an app update and, when a response arrives, shows a dialog that either
 * downloads the APK or installs it. The static show entry point checks the shared showing flag and
 * sends the request on the IO scheduler. The response goes to a callback on the main thread, built
 * around the returned Controller. Controller builds and configures the dialog and answers its two
 * buttons through UpdateListener. It must also receive the activity's results so installation can
 * resume after the unknown-sources permission screen.
 */
package com.teltavik.reader.ui.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltavik.source.bean.AppUpdateInfo;

import java.io.File;

import org.litepal.R;

import rx.schedulers.Schedulers;

import unnamed.AppComponent;
import unnamed.AppUpdateCallback;
import unnamed.AppUpdateDownloadListener;
import unnamed.DownloadManager;
import unnamed.NoopErrorConsumer;
import unnamed.SchedulerProvider;
import unnamed.ServiceLocator;

public class AppUpdateDialog extends Dialog {
    /**
     * Log tag used by launchInstaller.
     */
    public static String TAG = "TAG_APP_UPDATA_DIALOG";
  public AppUpdateInfo.Resp updateInfo;
  public File apkFile;
  public Activity activity;
  /**
   * Set in onCreate; until then the bound views are null, so onApkFileChanged only stores the
   * file.
   */
  public boolean created;
  /**
   * Static, so every dialog shares it. show() sets it before the request, and only
   * Controller.onCancel clears it, for a forced update. While it is true, show() skips the
   * request.
   */
  public static boolean showing;
  public UpdateListener listener;

  /**
   * Owns the dialog for one update check, keeps the download URL, cached APK target and update
   * type, and answers the dialog's confirm and cancel buttons.
   */
  public static class Controller implements UpdateListener {
    public Activity activity;
    public File apkFile;
    public String url;
    public int updateType;
    public AppUpdateDialog dialog;

    public Controller(Activity activity) {
      this.activity = activity;
    }

    public static Activity getActivity(Controller controller) {
      return controller.activity;
    }

    public static AppUpdateDialog getDialog(Controller controller) {
      return controller.dialog;
    }

    public static File getApkFile(Controller controller) {
      return controller.apkFile;
    }

    /**
     * Names the file by the URL's hash, e.g. a hashCode of 12345 gives <cacheDir>/apk/12345.apk
     * and -7 gives apk/-7.apk, so the same URL always maps to the same file and onConfirm finds an
     * earlier download.
     */
    public File buildCacheFile(String url) {
      return new File(activity.getCacheDir(), "apk/" + url.hashCode() + ".apk");
    }

    public void onUpdateInfo(AppUpdateInfo.Resp info) {
      dialog = new AppUpdateDialog(activity);
      // An isUpt of 1 marks a forced update: back cannot dismiss the dialog, and onCancel finishes
      // the activity.
      dialog.setCancelable(info.isUpt != 1);
      dialog.setListener(this);

      url = info.url;
      updateType = info.isUpt;
      apkFile = buildCacheFile(url);
      dialog.setApkFile(apkFile);
      dialog.setUpdateInfo(info);
      // Runs before show(), while the dialog is not yet created, so no label is set here; onCreate
      // calls it again once the views exist.
      dialog.onApkFileChanged(apkFile);
      dialog.show();
    }

    /**
     * Installs only when the settings screen opened by openInstallPermissionSettings returns
     * resultCode -1 (Activity.RESULT_OK). dialog is null if show() returned early because a check
     * was already showing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

      if (resultCode == -1 && requestCode == REQUEST_CODE_OPEN_SECURITY_PERMISSION) {
        if (dialog != null) dialog.installApk();
      }
    }

    /**
     * 点确定后安装或者下载安装包后安装
     */
    @Override public void onConfirm() {
      // apkFile is null until onUpdateInfo has run; the button then does nothing.
      if (apkFile == null) return;
      if (apkFile.exists()) {
        dialog.installOrRequestPermission();
      } else {
        // The update dialog closes and a non-cancelable 0 to 100 progress dialog is handed to the
        // download listener along with this controller.
        dialog.dismiss();
        ProgressDialog downloadDialog = new ProgressDialog(activity);
        downloadDialog.setCancelable(false);
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadDialog.setMax(100);
        downloadDialog.show();
        DownloadManager.getInstance()
            .download(url, apkFile, new AppUpdateDownloadListener(this, downloadDialog));
      }
    }

    @Override public void onCancel() {
      // For a forced update, cancelling clears showing and closes the activity; otherwise only the
      // dialog closes and showing stays true.
      if (updateType == 1) {
        dialog.dismiss();
        showing = false;
        activity.finish();
      } else {
        dialog.dismiss();
      }
    }
  }

  public interface UpdateListener {

    void onCancel();

    void onConfirm();
  }

  /**
   * Ties the settings screen launched in openInstallPermissionSettings to the check in
   * Controller.onActivityResult.
   */
  private static final int REQUEST_CODE_OPEN_SECURITY_PERMISSION = 741;

  @BindView(butterknife.R.id.title) public TextView title;
  @BindView(R.id.message) public TextView message;
  @BindView(R.id.phone_confirm) public CardView confirm;
  @BindView(R.id.update_cancel) public CardView cancel;
  @BindView(R.id.update_confirm_text) public TextView confirmText;

  public AppUpdateDialog(Activity context) {
    super(context);
    activity = context;
  }

  private void setListener(UpdateListener listener) {
    this.listener = listener;
  }

  public void onApkFileChanged(File apkFile) {
    this.apkFile = apkFile;
    if (isCreated()) {
      if (apkFile.exists()) {
        // apk already downloaded
        confirmText.setText(R.string.update_install);
      } else {
        // apk not downloaded yet
        confirmText.setText(R.string.update_download);
      }
    }
  }

  private void setApkFile(File apkFile) {
    this.apkFile = apkFile;
  }

  public boolean isCreated() {
    return created;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    created = true;
    setContentView(R.layout.dialog_app_update);
    setCanceledOnTouchOutside(false);
    getWindow().setBackgroundDrawable(null);
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Binding follows setContentView so the views exist, and precedes onApkFileChanged and the
    // text updates that use them.
    ButterKnife.bind(this);

    onApkFileChanged(apkFile);
    if (updateInfo != null) {
      title.setText(updateInfo.title);
      message.setText(updateInfo.message);
    }
  }

  @OnClick({ R.id.phone_confirm, R.id.update_cancel }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.phone_confirm:
        if (listener != null) listener.onConfirm();
        break;
      case R.id.update_cancel:
        if (listener != null) listener.onCancel();
        break;
    }
  }

  /**
   * Always returns a new Controller; when a check is already showing it comes back without a
   * request, so its dialog stays null.
   */
  public static Controller show(Activity activity) {
    Controller controller = new Controller(activity);
    if (showing) return controller;
    showing = true;
    ((AppComponent) ServiceLocator.getSystemComponent(activity)).getApi()
        .checkAppUpdate(new AppUpdateInfo.Req())
        .subscribeOn(Schedulers.io())
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(new AppUpdateCallback(controller), new NoopErrorConsumer());
    return controller;
  }

  /**
   * From Android 8.0 the app needs permission to install unknown apps. Without it, the settings
   * screen opens and installation resumes through Controller.onActivityResult. Earlier versions
   * install directly.
   */
  public final void installOrRequestPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      PackageManager pm = getContext().getPackageManager();
      if (pm.canRequestPackageInstalls()) {
        installApk();
      } else {
        openInstallPermissionSettings();
      }
    } else {
      installApk();
    }
  }

  public final void setUpdateInfo(AppUpdateInfo.Resp updateInfo) {
    this.updateInfo = updateInfo;
  }

  public void installApk() {
      launchInstaller(getContext(), apkFile.getAbsolutePath());
  }

  /**
   * 引导用户前往安装未知来源应用安装权限设置界面。
   */
  public final void openInstallPermissionSettings() {
    if (activity == null) return;
    Intent intent =
        new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            Uri.parse("package:" + getContext().getPackageName()));
    activity.startActivityForResult(intent, REQUEST_CODE_OPEN_SECURITY_PERMISSION);
  }

  public static void launchInstaller(Context context, String apkFilePath) {
    if (context == null || TextUtils.isEmpty(apkFilePath)) {
      return;
    }
    File apkFile = new File(apkFilePath);
    Intent install = new Intent(Intent.ACTION_VIEW);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 7.0+以上版本
      Log.v(TAG,"7.0以上，正在安装apk...");
      Uri apkUri =
          FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
      install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件
      install.setDataAndType(apkUri, "application/vnd.android.package-archive");
    } else {
      Log.v(TAG,"7.0以下，正在安装apk...");
      install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
    }
    // Starting an activity from a non-Activity context needs a new task.
    if (!(context instanceof Activity)) {
      install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(install);
  }
}
