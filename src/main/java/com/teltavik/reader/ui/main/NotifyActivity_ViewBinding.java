/*
 * Assigns NotifyActivity's image, info text, OK button and title views from source in the
 * constructor, and clears them in unbind, which throws if called twice.
 */
package com.teltavik.reader.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;

/**
 * The target is set to null on the first unbind to mark the bindings as cleared.
 */
public class NotifyActivity_ViewBinding implements Unbinder {
  public NotifyActivity target;

  public NotifyActivity_ViewBinding(NotifyActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.infoTxt = Utils.findRequiredViewAsType(source, R.id.infoTxt, "field 'infoTxt'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    // The title view is looked up by an id from butterknife.R rather than from the app's own R.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    NotifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.infoTxt = null;
    target.btnOk = null;
    target.title = null;
  }
}
