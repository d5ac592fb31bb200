/*
 * Binds the activity's title, coin ticker, toolbar and channel grid by id into the activity, and
 * unbind nulls them again.
 */
package com.teltavik.reader.ui.pays;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.robinhood.ticker.TickerView;

public class ChoosePayTypeActivity_ViewBinding implements Unbinder {
  public ChoosePayTypeActivity target;

  public ChoosePayTypeActivity_ViewBinding(ChoosePayTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing or has another type, so the
    // layout must contain all four views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.payTotalCoinsTxt = Utils.findRequiredViewAsType(source, R.id.pay_total_coins_txt, "field 'payTotalCoinsTxt'", TickerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.paysGridlayout = Utils.findRequiredViewAsType(source, R.id.pays_gridlayout, "field 'paysGridlayout'", GridView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    ChoosePayTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.payTotalCoinsTxt = null;
    target.toolbar = null;
    target.paysGridlayout = null;
  }
}
