/*
 * Drives the payment screen. loadData fetches the channel config. selectChannel picks a
 * PayController and, if it is ready, calls requestPayInfo to fetch an order and its products.
 * buyProduct then starts a purchase. Results come back through submitToken or
 * submitPayResultWithMap, which send them with submitPayResult. Failures and statuses other than 1
 * and 1025 are resent by retryPayResult, which counts tries in the LogBuilder's code field.
 * paymentChannel and selectedPayId are shared with the callbacks and are read when the responses
 * arrive.
 */
package unnamed;

import android.content.Context;

import com.kochava.base.Tracker;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.ChannelBtnInfo;
import com.teltavik.source.bean.PayConfig;
import com.teltavik.source.bean.PayInfo;
import com.teltavik.source.bean.PayResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaymentPresenter extends PayPresenter<PaymentView> {
    /**
     * Replaced by selectChannel and set to null by setUserVisible.
     */
    public PayController paymentChannel;
    /**
     * Pay id of the last requestPayInfo call; its callbacks read it when reporting state and store
     * it in PayInfoHolder.
     */
    public int selectedPayId;

    public PaymentPresenter(Context context) {
    }

    @Override
    public void loadData() {
        ChannelBtnInfo.Req req = new ChannelBtnInfo.Req(SessionManager.getInstance().getCurrentProfile().getUserId());
        // The config is cached under KEY_PAY_CONFIG before the view is checked, so it is kept even
        // when no view is attached; errors are ignored.
        getSubscriptions().add(domainService.getPayChannel(req).compose(this.<ChannelBtnInfo.Resp>getTransformer()).subscribe(new Consumer<ChannelBtnInfo.Resp>() {
            public void accept(ChannelBtnInfo.Resp resp) {
                PayConfig list = resp.btnPay;
                PreferenceStore.getInstance().put("KEY_PAY_CONFIG", list);
                PaymentView paymentView = (PaymentView) PaymentPresenter.this.getView();
                if (paymentView != null) {
                    paymentView.showPayConfig(list);
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable th) {
            }
        }));
    }

    @Override
    public void refresh() {
        PayProductManager.getInstance().resumeAll();
    }


    @Override
    public void selectChannel(int keyPayFlag, ChannelBtnInfo.BrivetorCfg key) {
        // A non-null config creates a new BrivetorPayment; otherwise PayProductManager returns the
        // handler for keyPayFlag, which may be null.
        if (key != null) {
            this.paymentChannel = new BrivetorPayment(key.method, key.type);
            this.paymentChannel.attach(this);
        } else {
            this.paymentChannel = PayProductManager.getInstance().getHandler(this, keyPayFlag);
        }
        PayController payController = this.paymentChannel;
        // Pay info is fetched only when a channel exists and reports ready.
        if (payController != null && payController.isReady()) {
            requestPayInfo(keyPayFlag);
        }
    }

    @Override
    public PayController getPayController() {
        return this.paymentChannel;
    }

    
    public void requestPayInfo(final int payId) {
        // Set before the request, so a second call made before the first response arrives makes
        // both responses report the newer id.
        this.selectedPayId = payId;
        long userId = SessionManager.getInstance().getCurrentProfile().getUserId();
        if (getView() != null) {
            getView().setLoading(true);
        }
        PayInfo.Req req = new PayInfo.Req(payId, userId);
        getSubscriptions().add(domainService.getPayInfo(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PayInfo.Resp>() {
            public void accept(PayInfo.Resp resp) {
                if (resp.status == 1) {
                    // For a BrivetorPayment channel, the currency is taken from the first
                    // product's unit when the list is non-empty.
                    if (PaymentPresenter.this.paymentChannel instanceof BrivetorPayment) {
                        BrivetorPayment brivetorPayment = (BrivetorPayment) PaymentPresenter.this.paymentChannel;
                        if (!(resp.products == null || resp.products.isEmpty())) {
                            brivetorPayment.setCurrency2(((PayInfo.ProductBean) resp.products.get(0)).unit);
                        }
                    }
                    PaymentView paymentView = (PaymentView) PaymentPresenter.this.getView();
                    // Order id, pay type and products go into PayInfoHolder only while a view is
                    // attached.
                    if (paymentView != null) {
                        PayInfoHolder.getInstance().setToken(resp.orderId);
                        PayInfoHolder.getInstance().setPayType(PaymentPresenter.this.selectedPayId);
                        PayInfoHolder.getInstance().setProducts(resp.products);
                        paymentView.showPayState(resp.status, PaymentPresenter.this.selectedPayId, resp.desc);
                    }
                } else {
                    PaymentView paymentView2 = (PaymentView) PaymentPresenter.this.getView();
                    if (paymentView2 != null) {
                        paymentView2.showPayState(resp.status, PaymentPresenter.this.selectedPayId, null);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable th) {
                PaymentView paymentView = (PaymentView) PaymentPresenter.this.getView();
                if (paymentView != null) {
                    // A failed request shows status -100000 with no description.
                    paymentView.showPayState(-100000, PaymentPresenter.this.selectedPayId, null);
                }
            }
        }));
    }

    
    @Override
    public void buyProduct(PayInfo.ProductBean productBean) {
        if (this.paymentChannel != null) {
            Tracker.sendEvent(new Tracker.Event(2).setCurrency(productBean.unit).setName(productBean.name).setPrice(productBean.price));
            Analytics.getInstance().logEvent("add_to_cart", productBean);
            this.paymentChannel.purchase(productBean);
        }
    }

    
    public final void submitPayResult(PayResult.Req req, final LogBuilder callback) {
        if (getView() != null) {
            getView().setLoading(true);
        }
        // The callback travels with the request in its field o.
        req.o = callback;
        final UserProfile currentProfile = SessionManager.getInstance().getCurrentProfile();
        domainService.notifyPayResult(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PayResult.Resp>() {
            public void accept(PayResult.Resp resp) {
                if (PaymentPresenter.this.getView() != null) {
                    ((PaymentView) PaymentPresenter.this.getView()).setLoading(false);
                }
                int i = resp.status;
                if (i == 1) {
                    // Coins are saved and the purchase is logged only when the response's user
                    // matches the current profile and the coins are above zero.
                    // handlePayResultResponse runs for every status 1.
                    if (resp.userId == currentProfile.getUserId() && resp.coins > 0) {
                        currentProfile.setCoins(resp.coins);
                        SessionManager.getInstance().saveProfile(currentProfile);
                        float f = 0.0f;
                        String str = null;
                        // If pid does not parse or the product lookup throws, the exception is
                        // caught and the purchase is logged with price 0 and a null unit.
                        try {
                            PayInfo.ProductBean findProductById = PayInfoHolder.getInstance().findProductById(Integer.parseInt(req.pid));
                            f = findProductById.price;
                            str = findProductById.unit;
                        } catch (Exception e) {
                        }
                        Analytics.getInstance().logPurchase(callback.value, String.valueOf(f), str);
                    }
                    PaymentPresenter.this.handlePayResultResponse(resp, callback);
                } else if (i != 1025) {
                    PaymentPresenter.this.retryPayResult(req, resp.status, "status" + resp.status, callback);
                }
            }

        }, new Consumer<Throwable>() {
            public void accept(Throwable th) {
                th.printStackTrace();
                // Request errors are retried with status -1 and the error's message.
                PaymentPresenter.this.retryPayResult(req, -1, th.getLocalizedMessage(), callback);
            }
        });
    }

    
    public final void retryPayResult(PayResult.Req req, int status, String str, LogBuilder callback) {
        if (getView() != null) {
            getView().setLoading(false);
        }
        // With a null callback nothing is resent or logged. Example: submitToken sets code to 0,
        // so the first two failures raise it to 1 and 2 and resubmit, and the third failure
        // reaches 3 and calls log instead.
        if (callback != null) {
            callback.code++;
            if (callback.code >= 3) {
                callback.log(status, str, callback.value);
            } else {
                submitPayResult(req, callback);
            }
        }
    }

    
    public final void handlePayResultResponse(PayResult.Resp resp, LogBuilder callback) {
        Map map = resp.info;
        // The callback writes its value only when the response has a non-empty info map.
        if (!(map == null || map.isEmpty() || callback == null)) {
            callback.write(callback.value);
        }
    }

    
    public void submitToken(final int keyPayFlag, String str, LogBuilder callback) {
        // A NoOpCallback takes the place of a missing callback so that the retry count and token
        // have somewhere to live.
        if (callback == null) {
            callback = new NoOpCallback(this);
        }
        UserProfile currentProfile = SessionManager.getInstance().getCurrentProfile();
        HashMap hashMap = new HashMap();
        hashMap.put("token", str);
        PayResult.Req req = new PayResult.Req(keyPayFlag, currentProfile.getUserId(), "", hashMap);
        // Resetting the count gives each new token three submissions.
        callback.code = 0;
        callback.value = str;
        submitPayResult(req, callback);
    }

    public void grantCoins(PayInfo.ProductBean productBean) {
        if (productBean == null) {
            // Without a product, PayProductManager's findProduct is used. If that is also null,
            // nothing is granted.
            productBean = PayProductManager.getInstance().findProduct();
        }
        if (productBean != null) {
            UserProfile currentProfile = SessionManager.getInstance().getCurrentProfile();
            // Adds both amounts, for example product 100 and give 20 add 120 coins, then passes
            // the profile to login again.
            currentProfile.addCoins(productBean.give + productBean.product);
            SessionManager.getInstance().login(currentProfile);
        }
    }

    public void submitPayResultWithMap(int keyPayFlag, String str, Map map, LogBuilder callback) {
        submitPayResult(new PayResult.Req(keyPayFlag, SessionManager.getInstance().getCurrentProfile().getUserId(), str, map), callback);
    }

    @Override
    public void setUserVisible(boolean z) {
        // Any visibility change destroys all handlers and drops the channel, so buyProduct does
        // nothing until selectChannel runs again.
        PayProductManager.getInstance().destroyAll();
        this.paymentChannel = null;
        super.setUserVisible(z);
    }
}
