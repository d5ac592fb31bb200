/*
 * Runs a purchase through the VTC pay SDK. purchase stores the product and shows a list of payment
 * methods. The chosen row goes to startPayment, which turns it into a payment type, fills the app
 * info model with the product's price and with PayInfoHolder's token as the order code, and hands
 * off to the SDK with a PaymentCallbackImpl. The host presenter set by attach supplies the
 * activity and the loading UI.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.kochava.base.Tracker;
import com.teltavik.reader.R;
import com.teltavik.source.bean.PayInfo;
import com.dravibex.sdkpay2.function.VTCPaySDK;
import com.dravibex.sdkpay2.model.VTCAppInfoModel;

public final class VtcPayHandler implements PayController {

    public PayInfo.ProductBean product;
    public int paymentType;

    /**
     * Null before attach; throws ClassCastException if the host's view is not an Activity.
     */
    public final Activity getActivity() {
        if (host != null) {
            return (Activity) host.getView();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 is handled, and only by logging the result code.
        if (requestCode == 2) {
            Log.d("tag", resultCode + "");
        }
    }


    public PaymentPresenter host;

    /**
     * With no host or no view, does nothing.
     */
    public final void dismissDialog() {
        if (host == null) {
            return;
        }
        if (host.getView() != null)
            host.getView().hideLoading();
    }

    public final void trackPurchase() {
        try {
            // Sends event type 6. Product fields are set only once purchase has stored a product,
            // and any exception from the tracker is swallowed.
            Tracker.Event event = new Tracker.Event(6);
            if (product != null) {
                event.setPrice(product.price);
                event.setCurrency(product.unit);
                event.setOrderId(product.pay_pid);
                event.setName(product.name);
            }
            Tracker.sendEvent(event);
        } catch (Exception ignored) {
        }
    }

    public final void setLoading(boolean loading) {
        if (host == null) {
            return;
        }
        if (host.getView() != null)
            host.getView().setLoading(loading);
    }

    public final LogBuilder createPayTask(PayInfo.ProductBean productBean) {
        // A ReaderObserver built around this handler, carrying the product as its value and 3 as
        // its code.
        LogBuilder task = new ReaderObserver(this);
        task.setValue(productBean);
        task.setCode(3);
        return task;
    }

    @Override
    public void attach(PaymentPresenter host) {
        this.host = host;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onResume() {

    }

    public final void startPayment(int pos) {
        // Maps the dialog row to the SDK type: row 0 gives 1, row 1 gives 2, row 2 gives 3. Any
        // other row keeps the previous paymentType, which starts at 0.
        switch (pos) {
            case 0:
                paymentType = 1;
                break;
            case 1:
                paymentType = 2;
                break;
            case 2:
                paymentType = 3;
                break;
        }

        VTCAppInfoModel appInfoModel = new VTCAppInfoModel("YOUR_MERCHANT_ID", "EXAMPLEMERCHANT", "YOUR_MERCHANT_PASSWORD");
        appInfoModel.setEnvironment("https://vtcpay.vn/wap-sdk");
        appInfoModel.setReceiverAccount("EXAMPLEMERCHANT");

        // Needs product to have been set by purchase. The order code is the token held by
        // PayInfoHolder.
        appInfoModel.setAmount(product.price);
        appInfoModel.setOrderCode(PayInfoHolder.getInstance().getToken());
        appInfoModel.setCurrency("VND");
        appInfoModel.setPaymentType(paymentType);

        // getActivity can return null here if the host was detached between the dialog and the
        // tap.
        VTCPaySDK.getInstance().nextFunctionPaymentVTCPay(getActivity(), appInfoModel, new PaymentCallbackImpl(this, appInfoModel));
    }

    @Override
    public void purchase(PayInfo.ProductBean product) {
        Activity activity = getActivity();
        // With no activity, the product is not stored and no dialog is shown.
        if (activity == null) return;
        this.product = product;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The rows of R.array.pay must stay in the order that startPayment's switch expects.
        builder.setItems(R.array.pay, (dialog2, which) -> startPayment(which));
        builder.create().show();
    }

    @Override
    public void destroy() {

    }

}
