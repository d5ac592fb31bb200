/*
 * Callbacks a payment screen implements to show pay settings, order state, loading and a coin
 * refresh.
 */
package unnamed;

import com.teltavik.source.bean.PayConfig;

public interface PaymentView extends BaseView {

    void showPayConfig(PayConfig payConfig);

    void showPayState(int orderid, int type, String msg);

    void setLoading(boolean loading);

    void hideLoading();

    void refreshCoins();
}
