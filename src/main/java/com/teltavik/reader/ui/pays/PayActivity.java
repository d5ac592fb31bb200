package com.teltavik.reader.ui.pays;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import com.teltavik.source.bean.PayInfo;

import unnamed.DisplayUtil;
import com.squareup.picasso.Picasso;
import unnamed.ProductAdapter;
import unnamed.ProductStore;
import unnamed.ServiceLocator;
import unnamed.SpaceItemDecoration;
import unnamed.ComponentInjector;

/**
 * Dialog-style product picker. It returns the chosen product's id and pid, using the caller's type
 * code as the result code.
 */
public class PayActivity extends Activity implements View.OnClickListener, PayInfoHolder.OnProductClickListener {

    @BindView(R.id.pay_item_recview)
    public RecyclerView payItemRecview;

    @BindView(R.id.pay_close)
    public ImageView payClose;

    public Picasso presenter;

    public int resultCode;

    /**
     * 61953 must match the request code checked in ChoosePayTypeActivity.onActivityResult.
     */
    public static void startPayActivity(Activity activity, int code) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("type", code);
        activity.startActivityForResult(intent, 61953);
    }

    public final void initRecyclerView() {
        payClose.setOnClickListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        ProductAdapter mAdapter = new ProductAdapter(this);
        mAdapter.setData(ProductStore.getInstance().getProducts());
        mAdapter.setOnProductClickListener(this);
        payItemRecview.setAdapter(mAdapter);
        payItemRecview.setLayoutManager(layoutManager);

        int space = (int) getResources().getDimension(R.dimen.device_close);
        space = DisplayUtil.dpToPx(this, space);
        // 2 columns, matching the GridLayoutManager span count above.
        payItemRecview.O000000o(new SpaceItemDecoration(2, space, true));
    }

    public final void readPayType() {
        Intent intent = getIntent();
        if (intent != null) {
            int code = intent.getIntExtra("type", -1);
            // Without a type extra the activity closes. onCreate still goes on to build the list.
            if (code == -1) {
                finish();
                return;
            }
            resultCode = code;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pay_close) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_pay);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width and content height, centred as a dialog.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        ComponentInjector injector = (ComponentInjector) ServiceLocator.getSystemComponent(this);
        injector.inject(this);
        // Views are bound and resultCode is read before initRecyclerView and any product tap use
        // them.
        ButterKnife.bind(this);
        readPayType();

        initRecyclerView();
    }

    @Override
    public void onProductSelected(View view, PayInfo.ProductBean product) {
        // A null product is ignored and the picker stays open.
        if (product != null) {
            Intent intent = new Intent();
            intent.putExtra("id", product.id);
            intent.putExtra("pid", product.pay_pid);
            // resultCode is the caller's type code. It must be > 0 for ChoosePayTypeActivity to
            // start the purchase.
            setResult(resultCode, intent);
            finish();
        }
    }
}
