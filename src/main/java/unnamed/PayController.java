package unnamed;

import android.content.Intent;

import com.teltavik.source.bean.PayInfo;

/**
 * Payment backend driven by a PaymentPresenter, with the usual init, buy and destroy lifecycle.
 */
public interface PayController {
    void init();

    void setPresenter(PaymentPresenter paymentPresenter);

    void buyProduct(PayInfo.ProductBean productBean);

    void destroy();

    boolean isReady();

    void onActivityResult(int i, int i2, Intent intent);
}
