/*
 * Launches a cash-card payment screen for a product and turns its activity result into a pay
 * submission through the attached presenter. attach must run first, since getActivity reads the
 * presenter's view and purchase returns silently without it. purchase keeps the product for
 * onActivityResult to read its pay id, and the PayInfoHolder token is the order id both in the
 * launch params and in the submitted map. After destroy, results are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.teltavik.reader.pays.upay.UPayActivity;
import com.teltavik.source.bean.PayInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Kit 7: pays a product on UPay's cash-card page (UPayActivity). Result 2 is a paid order, which
 * is reported as pay type 7; anything else ends the loading state.
 */
public final class UPayHandler implements PayController {
    /**
     * onActivityResult drops results with any other code, so results meant for other handlers on
     * the same activity pass through untouched.
     */
    public static final int REQUEST_CODE = 7007;

    public PaymentPresenter presenter;
    public PayInfo.ProductBean product;

    public Activity getActivity() {
        return presenter == null ? null : (Activity) presenter.getView();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void attach(PaymentPresenter paymentPresenter) {
        presenter = paymentPresenter;
    }

    @Override
    public void purchase(PayInfo.ProductBean productBean) {
        Activity activity = getActivity();
        if (productBean == null || activity == null) {
            return;
        }
        product = productBean;
        // Token, pid and currency are percent-encoded so a value holding & or = cannot break the
        // query, e.g. a token a&b goes in as a%26b; price is appended as Java prints it,
        // unencoded.
        String params = "orderId=" + Uri.encode(PayInfoHolder.getInstance().getToken())
                + "&pid=" + Uri.encode(productBean.pay_pid)
                + "&amount=" + productBean.price
                + "&currency=" + Uri.encode(productBean.unit);
        Intent intent = new Intent(activity, UPayActivity.class);
        intent.putExtra("params", params);
        intent.putExtra("pid", productBean.pay_pid);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void destroy() {
        presenter = null;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE || presenter == null) {
            return;
        }
        if (resultCode == 2 && product != null) {
            Map<String, String> info = new HashMap<>();
            info.put("orderId", PayInfoHolder.getInstance().getToken());
            presenter.submitPayResultWithMap(7, product.pay_pid, info, new NoOpCallback(presenter));
        } else if (presenter.getView() != null) {
            presenter.getView().setLoading(false);
        }
    }
}
