package unnamed;

import android.app.Dialog;

public final class DialogDismisser extends ClientAction {
  public final ResultDispatcher owner;
  public final Dialog dialog;

  public DialogDismisser(ResultDispatcher owner, Dialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public final void dispatch() {
    // Clears the pending error first; dismisses only if still showing, since the user may have
    // closed it.
    owner.owner.resetResolution();
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
