/*
 * Puts the about screen's WebView on the activity after the base binding has set the toolbar and
 * title, and clears it again on unbind before letting the base clear its own fields.
 */
package com.teltavik.reader.ui.about;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.teltavik.reader.ui.base.BaseToolbarActivity_ViewBinding;

import com.teltavik.reader.R;
public class AboutActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  public AboutActivity target2;

  public AboutActivity_ViewBinding(AboutActivity target2, View source) {
    super(target2, source);

    this.target2 = target2;

    // Throws with the quoted field name if the layout has no view with this id or it is not a
    // WebView.
    target2.mWebView = Utils.findRequiredViewAsType(source, R.id.about_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target2 = this.target2;
    // Clearing target first makes a second unbind throw instead of touching cleared fields.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.mWebView = null;

    super.unbind();
  }
}
