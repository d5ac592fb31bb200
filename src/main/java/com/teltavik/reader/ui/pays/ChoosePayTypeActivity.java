/*
 * Shows the top-up screen, with the coin balance and a grid of payment channels, and hands a
 * tapped channel to the presenter. onCreate binds views, creates the handler and runs initViews,
 * which seeds one entry and asks the presenter to load data. The presenter's answers arrive in
 * showPayConfig, which rebuilds payEntries and resizes the grid, and in showPayState, which buys
 * directly or opens PayActivity; the pick made there returns through onActivityResult. The loading
 * methods share one progress dialog and handler message 1, a delayed message that setLoading
 * cancels.
 */
package com.teltavik.reader.ui.pays;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import com.haozhang.lib.SlantedTextView;
import com.teltavik.reader.ui.user.lang.SelectLanguageDialog;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.ChannelBtnInfo;
import com.teltavik.source.bean.PayConfig;
import com.teltavik.source.bean.PayInfo;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppComponent;
import unnamed.BaseMvpActivity;
import unnamed.CharSets;
import unnamed.ComponentInjector;
import unnamed.ConfigManager;
import unnamed.LocaleUtils;
import unnamed.LoadingHandler;
import unnamed.Navigator;
import unnamed.PayController;
import unnamed.PayPresenter;
import unnamed.PayTypeAdapter;
import unnamed.PaymentPresenter;
import unnamed.PaymentView;
import unnamed.ServiceLocator;
import unnamed.SessionManager;
import unnamed.TransparentProgressDialog;

public class ChoosePayTypeActivity extends BaseMvpActivity<PaymentView, PayPresenter<PaymentView>> implements PaymentView, View.OnClickListener {

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.pay_total_coins_txt)
    public TickerView payTotalCoinsTxt;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.pays_gridlayout)
    public GridView paysGridlayout;

    /**
     * Created lazily by showLoading; hideLoading sets it back to null so the next show builds a
     * new dialog.
     */
    public Dialog progressDialog;
    public BaseAdapter adapter;
    public Handler handler;

    /**
     * One grid cell. type is what a tap sends to the presenter, and a type of zero or below makes
     * the cell ignore taps; only the config constructor sets cfg.
     */
    public class PayEntry {
        public int type;
        public int textRes;
        public int iconRes;
        public ChannelBtnInfo.BrivetorCfg cfg;

        public PayEntry(int type, int textRes, int iconRes) {
            this.type = type;
            this.textRes = textRes;
            this.iconRes = iconRes;
        }

        // Icon-only entry: no text resource.
        public PayEntry(int type, int iconRes) {
            this.type = type;
            this.textRes = -1;
            this.iconRes = iconRes;
        }

        /**
         * With a null cfg, type stays 0, so taps on this entry are ignored.
         */
        public PayEntry(ChannelBtnInfo.BrivetorCfg cfg) {
            this.cfg = cfg;
            if (cfg != null) {
                this.type = cfg.type;
            }
        }
    }

    public List<PayEntry> payEntries;

    /**
     * Holds one cell's views and tags the cell's root view with its channel type, which onClick
     * reads back.
     */
    public static class ViewBundler {
        @BindView(R.id.info)
        public TextView info;

        @BindView(R.id.icon)
        public ImageView icon;

        @BindView(R.id.slanted)
        public SlantedTextView slanted;

        public View itemView;

        public ViewBundler(ViewGroup group, int type, int textRes, int iconRes) {
            this(type, textRes, iconRes, LayoutInflater.from(group.getContext())
                    .inflate(R.layout.view_pay_entry, group, false));
        }

        /**
         * Config cell: cfg must be non-null because its type and image are read. The image is
         * loaded into the icon and the slanted banner is hidden.
         */
        public ViewBundler(View view, ChannelBtnInfo.BrivetorCfg cfg) {
            itemView = view;
            ButterKnife.bind(this, itemView);
            itemView.setTag(cfg.type);
            icon.setVisibility(View.VISIBLE);
            AppComponent appComponent = (AppComponent) ServiceLocator.getSystemComponent(view.getContext());
            appComponent.getImageLoader().load(cfg.img).into(icon);
            slanted.setVisibility(View.GONE);
        }

        public ViewBundler(ViewGroup group, ChannelBtnInfo.BrivetorCfg cfg) {
            itemView = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.view_pay_entry, group, false);
            ButterKnife.bind(this, itemView);
            itemView.setTag(cfg.type);
            icon.setVisibility(View.VISIBLE);
            AppComponent appComponent = (AppComponent) ServiceLocator.getSystemComponent(group.getContext());
            appComponent.getImageLoader().load(cfg.img).into(icon);
            slanted.setVisibility(View.GONE);
        }

        /**
         * In this constructor only type 3 shows the slanted banner. A positive textRes shows text
         * and hides the icon, as for the pay_entry_sms entry. Otherwise iconRes is shown, which
         * covers icon-only entries whose textRes is -1.
         */
        public ViewBundler(int type, int textRes, int iconRes, View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            if (type == 3) {
                slanted.setVisibility(View.VISIBLE);
            } else {
                slanted.setVisibility(View.GONE);
            }
            itemView.setTag(type);
            if (textRes > 0) {
                icon.setVisibility(View.INVISIBLE);
                info.setVisibility(View.VISIBLE);
                info.setText(textRes);
            } else {
                info.setVisibility(View.INVISIBLE);
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(iconRes);
            }
        }
    }

    @Override
    public void refreshCoins() {
        UserProfile profile = SessionManager.getInstance().getCurrentProfile();
        payTotalCoinsTxt.setText(String.valueOf(profile.getCoins()));
        payTotalCoinsTxt.forceLayout();
        ConfigManager.getInstance().requestCoins(res -> payTotalCoinsTxt.setText(String.valueOf(res.coins)));
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Cancels the delayed message 1 queued by showLoadingForPay, so it cannot arrive after
        // loading has been settled here.
        handler.removeMessages(1);
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void showLanguageDialog() {
        new SelectLanguageDialog().showNow(getSupportFragmentManager(), "selectLanguage");
    }

    public static void dismissLoading(ChoosePayTypeActivity view) {
        view.hideLoading();
    }

    public static List<PayEntry> getPayEntries(ChoosePayTypeActivity activity) {
        return activity.payEntries;
    }

    @Override
    public final void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Uses the bound views, so it must follow ButterKnife.bind. The list starts with one type-1
     * entry so the grid has a cell before showPayConfig replaces the list.
     */
    public final void initViews() {
        toolbar.setBackgroundColor(getResources().getColor(android.R.color.white));
        title.setText(R.string.top_up);

        UserProfile profile = SessionManager.getInstance().getCurrentProfile();
        payTotalCoinsTxt.setCharacterLists(CharSets.digits());
        payTotalCoinsTxt.setText(profile.getCoins() + "");

        payEntries = new ArrayList<>();
        payEntries.add(new PayEntry(1, R.drawable.ic_google_play_pay));

        paysGridlayout.setNumColumns(1);
        adapter = new PayTypeAdapter(this);
        paysGridlayout.setAdapter(adapter);
        paysGridlayout.setOnItemClickListener((parent, view, position, id) -> {
            PayEntry entry = payEntries.get(position);
            // Cells of type 0 or below, such as the -1 entry for config flag 2, are shown but do
            // nothing when tapped.
            if (entry == null || entry.type <= 0) {
                return;
            }
            showLoadingForPay();
            getPresenter().selectChannel(entry.type, entry.cfg);
        });

        onPayAction(1, 0, R.drawable.ic_google_play_pay);
        getPresenter().loadData();
    }

    // Does nothing at present.
    public final void onPayAction(int channel, int amount, int iconRes) {
    }

    public void showLoadingForPay() {
        showLoading();
        // Posted 3000 ms ahead; a setLoading call made before then removes it.
        handler.sendEmptyMessageDelayed(1, TimeUnit.SECONDS.toMillis(3));
    }

    public final void showLoading() {
        // Any Throwable from creating or showing the dialog is discarded, so a failure leaves no
        // spinner rather than a crash.
        try {
            if (progressDialog == null)
                progressDialog = new TransparentProgressDialog(this);
            if (progressDialog != null && !progressDialog.isShowing()) progressDialog.show();
        } catch (Throwable ignored) {}
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase));
        LocaleUtils.applyLanguage(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 61953 is the request code that startPayActivity uses. Trace: showPayState(1, 2, "")
        // opens PayActivity with type 2. Picking a product returns result code 2 with that
        // product's id, so this branch buys the product found by that id. Closing or backing out
        // yields RESULT_CANCELED (0), which only ends loading, and so would any state of 0 or
        // below.
        if (requestCode == 61953) {
            if (resultCode > 0) {
                setLoading(true);
                int productId = data.getIntExtra("id", -1);
                data.getStringExtra("pid");
                PayInfo.ProductBean product = unnamed.PayInfoHolder.getInstance().findProductById(productId);
                getPresenter().buyProduct(product);
            } else {
                setLoading(false);
            }
            return;
        }
        // Other request codes go to the presenter's PayController, if there is one, before the
        // default handling.
        PayController prAc = getPresenter().getPayController();
        if (prAc != null) {
            prAc.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Reads the type that a ViewBundler constructor set as the tag; unlike the grid's item
        // click, no cfg is passed.
        int type = (int) view.getTag();
        if (type <= 0) return;
        showLoadingForPay();
        getPresenter().selectChannel(type, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules closing, so the rest of onCreate still runs after login is
        // opened.
        if (!SessionManager.getInstance().isLoggedIn()) {
            Navigator.openLogin(this);
            finish();
        }
        setContentView(R.layout.activity_choose_pay_type);
        ButterKnife.bind(this);
        ComponentInjector injector = (ComponentInjector) ServiceLocator.getSystemComponent(this);
        injector.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Created before initViews starts loading, so the loading methods find a handler.
        handler = new LoadingHandler(this);
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from PayActivity, so the balance and
        // presenter state reload after a purchase attempt.
        refreshCoins();
        getPresenter().refresh();
    }

    @Override
    public PayPresenter<PaymentView> createPresenter() {
        return new PaymentPresenter(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showPayState(int type, int state, String payPid) {
        // Only type 1 is acted on; other types just end loading below.
        if (type == 1) {
            if (!TextUtils.isEmpty(payPid)) {
                //直接拉起支付
                PayInfo.ProductBean product = (PayInfo.ProductBean) unnamed.PayInfoHolder.getInstance().getProducts().get(0);
                getPresenter().buyProduct(product);
            } else {
                List<PayInfo.ProductBean> list = unnamed.PayInfoHolder.getInstance().getProducts();
                // An empty list shows a toast instead of an empty picker. state travels to
                // PayActivity and comes back as its result code.
                if (list == null || list.isEmpty()) {
                    Toast.makeText(this, R.string.pay_error_info, Toast.LENGTH_LONG).show();
                } else {
                    PayActivity.startPayActivity(this, state);
                }
            }
        }
        // Reached on every path, so loading ends even right after a purchase or PayActivity has
        // been started.
        setLoading(false);
    }

    @Override
    public void showPayConfig(PayConfig info) {
        if (info == null) return;
        // The list is rebuilt from scratch. Grid order is the order of the flag checks below,
        // followed by the config's brivetor entries.
        payEntries.clear();
        if (info.isShow(1)) {
            payEntries.add(new PayEntry(1, R.drawable.ic_google_play_pay));
        }
        if (info.isShow(2)) {
            payEntries.add(new PayEntry(-1, R.drawable.ic_community));
        }
        if (info.isShow(3)) {
            payEntries.add(new PayEntry(3, R.drawable.ic_pay_paypal));
        }
        if (info.isShow(4)) {
            payEntries.add(new PayEntry(4, R.drawable.ic_pay_alipay));
        }
        if (info.isShow(5)) {
            payEntries.add(new PayEntry(5, R.drawable.ic_pay_wechatpay));
        }
        if (info.isShow(6)) {
            payEntries.add(new PayEntry(6, R.string.pay_entry_sms, 0));
        }
        // Flag 7 can add up to five cells, all of type 7 with no cfg and differing only by icon; a
        // tap on any of them sends selectChannel(7, null).
        if (info.isShow(7)) {
            if (info.isUPayShow(1)) {
                payEntries.add(new PayEntry(7, R.drawable.ic_pay_upay));
            }
            if (info.isUPayShow(2)) {
                payEntries.add(new PayEntry(7, R.drawable.ic_pay_upay_wechat));
            }
            if (info.isUPayShow(3)) {
                payEntries.add(new PayEntry(7, R.drawable.ic_pay_upay_dcomline));
            }
            if (info.isUPayShow(4)) {
                payEntries.add(new PayEntry(7, R.drawable.ic_pay_upay_tab));
            }
            if (info.isUPayShow(5)) {
                payEntries.add(new PayEntry(7, R.drawable.ic_pay_upay_card));
            }
        }

        // Appended last, each keeping its cfg so the item-click listener passes it to
        // selectChannel.
        List<ChannelBtnInfo.BrivetorCfg> list = info.brivetor;
        if (list != null) {
            for (ChannelBtnInfo.BrivetorCfg entry : list) {
                payEntries.add(new PayEntry(entry));
            }
        }
        // More than one cell means two columns. Flags 1 and 3 give two entries and two columns;
        // flag 1 alone keeps one column.
        if (payEntries.size() > 1) {
            paysGridlayout.setNumColumns(2);
        } else {
            paysGridlayout.setNumColumns(1);
        }
        adapter.notifyDataSetChanged();
        paysGridlayout.requestLayout();
    }
}
