/*
 * Abstract presenter contract for a payment screen: loading and refreshing data, buying a product,
 * selecting a payment channel, and exposing a PayController.
 */
package unnamed;

import com.teltavik.source.bean.ChannelBtnInfo;
import com.teltavik.source.bean.PayInfo;

public abstract class PayPresenter<T extends PaymentView> extends RxPresenter<T> {
    public abstract void loadData();
    public abstract void refresh();
    public abstract void buyProduct(PayInfo.ProductBean productBean);
    public abstract void selectChannel(int which, ChannelBtnInfo.BrivetorCfg brivetorCfg);
    public abstract PayController getPayController();
}
