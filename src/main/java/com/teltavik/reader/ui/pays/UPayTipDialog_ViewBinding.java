/*
 * Connects UPayTipDialog's fields to views found under a source view and wires the close view's
 * click listener. unbind reverses all of it and may run only once.
 */
package com.teltavik.reader.ui.pays;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;

import unnamed.PayCloseClickListener;

public class UPayTipDialog_ViewBinding implements Unbinder {
    public UPayTipDialog target;

    public View viewPayClose;

    public UPayTipDialog_ViewBinding(final UPayTipDialog target, View source) {
        this.target = target;

        View view;
        target.payItemRecview = Utils.findRequiredViewAsType(source, R.id.payItemRecview, "field 'payItemRecview'",
            RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.payClose, "field 'payClose' and method 'onCloseClick'");
        target.payClose = Utils.castView(view, R.id.payClose, "field 'payClose'", TextView.class);
        // The view is kept so that unbind can detach its listener after the target's fields are
        // cleared.
        viewPayClose = view;
        view.setOnClickListener(new PayCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        UPayTipDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payItemRecview = null;
        target.payClose = null;

        viewPayClose.setOnClickListener(null);
        viewPayClose = null;
    }
}
