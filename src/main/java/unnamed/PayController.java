package unnamed;

import android.content.Intent;

import com.teltavik.source.bean.PayInfo;

/**
 * Payment backend driven by a PaymentPresenter, with the usual attach, buy, resume and destroy
 * lifecycle.
 */
public interface PayController {
    void onResume();

    void attach(PaymentPresenter paymentPresenter);

    void purchase(PayInfo.ProductBean productBean);

    void destroy();

    boolean isReady();

    void onActivityResult(int i, int i2, Intent intent);
}
