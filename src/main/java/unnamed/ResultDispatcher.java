/*
 * Posted to the main thread by ResolvingErrorCallback.reportError with the error it just stored as
 * pending. Each branch either opens UI whose outcome returns through the owner's onActivityResult
 * or cancel listener, or reports the error directly.
 */
package unnamed;

import com.google.android.gms.common.GoogleApiAvailability;

import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiActivity;

/**
 * 在主线程上处理待解决的连接错误：有解决方案时启动解决界面，
 * 可由用户解决时显示错误对话框，服务更新中时显示更新对话框并在更新后清除，否则回报错误。
 */
public final class ResultDispatcher implements Runnable {
  public final ConnectionError error;
  public final ResolvingErrorCallback owner;

  public ResultDispatcher(ResolvingErrorCallback owner, ConnectionError error) {
    this.owner = owner;
    this.error = error;
  }

  @Override
  public final void run() {
    // While the owner is stopped nothing happens and the error stays pending, so later reportError
    // calls are ignored until it is reset.
    if (!owner.started) {
      return;
    }

    ConnectionResult result = error.getResult();
    if (result.hasResolution()) {
      // Request code 1 is handled by the first case of the owner's onActivityResult.
      owner.getLifecycleFragment().startActivityForResult(GoogleApiActivity.zaa(
          owner.getActivity(), result.getResolution(), error.getClientId(), false),
          1);
    } else if (owner.availability.isUserResolvableError(result.getErrorCode())) {
      // Request code 2 makes onActivityResult recheck Play services availability.
      owner.availability.zaa(owner.getActivity(), owner.getLifecycleFragment(),
          result.getErrorCode(), 2, owner);
    } else if (result.getErrorCode() == 18) {
      Dialog dialog = GoogleApiAvailability.zaa(owner.getActivity(), owner);
      // DialogDismisser clears the pending error and closes this dialog when triggered.
      owner.availability.zaa(owner.getActivity().getApplicationContext(),
          new DialogDismisser(this, dialog));
    } else {
      owner.onResolutionError(result, error.getClientId());
    }
  }
}
