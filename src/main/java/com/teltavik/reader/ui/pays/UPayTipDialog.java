/*
 * Full-width dialog that shows the products from PayInfoHolder in a two-column grid and runs a
 * short countdown once it is on screen. onCreate inflates the layout, binds the views and then
 * fills the grid. show defers startCountdown to a later looper message, and dismiss cancels the
 * countdown subscription before closing. countdownStarted keeps a second countdown from starting
 * while one is running.
 */
package com.teltavik.reader.ui.pays;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltavik.reader.R;
import com.teltavik.source.bean.PayInfo;

import java.util.concurrent.TimeUnit;

import unnamed.BaseRecyclerAdapter;
import unnamed.DisplayUtils;
import unnamed.GridSpacingItemDecoration;
import unnamed.PayTipCountdownSubscriber;
import unnamed.ProductAdapter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class UPayTipDialog extends Dialog {

    @BindView(R.id.payItemRecview)
    public RecyclerView payItemRecview;
    @BindView(R.id.payClose)
    public TextView payClose;

    public Subscription subscription;

    /**
     * Set by startCountdown, and cleared in dismiss only when dismiss cancels a subscription that
     * is still running.
     */
    public boolean countdownStarted;

    public UPayTipDialog(Context context) {
        super(context);
    }

    @OnClick(R.id.payClose)
    public void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Runs once from onCreate, after binding; any further call would add another spacing
     * decoration to the same RecyclerView.
     */
    public final void setupPayItems() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        BaseRecyclerAdapter<PayInfoHolder, PayInfo.ProductBean> adapter = new ProductAdapter(getContext());
        adapter.setData(unnamed.PayInfoHolder.getInstance().getProducts());

        payItemRecview.setAdapter(adapter);
        payItemRecview.setLayoutManager(gridLayoutManager);

        // The span count 2 given to the decoration matches the GridLayoutManager's two columns.
        int space =
            DisplayUtils.dpToPx((int) getContext().getResources().getDimension(R.dimen.recycler_item_space));
        //添加网格间距的Decoration
        payItemRecview.addItemDecoration(new GridSpacingItemDecoration(2, space, true));
    }

    public final void startCountdown() {
        if (countdownStarted) return;
        countdownStarted = true;

        int time = 9;

        // interval(0, 1 s).take(9) emits 0 through 8, the first at once and the last after 8
        // seconds. The subscriber is given 8, the final value, and receives its ticks on the main
        // thread.
        subscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(time)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new PayTipCountdownSubscriber(this, time - 1));
    }

    @Override public void dismiss() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            countdownStarted = false;
        }

        super.dismiss();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, which looks up the views in it, and
        // setupPayItems needs the bound RecyclerView.
        setContentView(R.layout.layout_pay_tip_dialog);
        final Window window = getWindow();

        window.setBackgroundDrawable(null);
        window.setGravity(Gravity.CENTER);

        // Zero decor padding together with MATCH_PARENT width lets the dialog span the screen
        // width, while its height follows the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        ButterKnife.bind(this);

        setupPayItems();
    }

    @Override public void show() {
        super.show();

        // A Handler created here uses the calling thread's looper, so the countdown starts on a
        // later message, after show has returned.
        new Handler().post(this::startCountdown);
    }
}
