/*
 * Created by ResultDispatcher for error code 18; when zas runs it clears the owner's pending error
 * through resetResolution and dismisses the dialog if it is still showing.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabr;

import android.app.Dialog;

public final class DialogDismisser extends zabr {
  public final ResultDispatcher owner;
  public final Dialog dialog;

  public DialogDismisser(ResultDispatcher owner, Dialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public final void zas() {
    owner.owner.resetResolution();
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
