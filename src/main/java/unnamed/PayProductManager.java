/*
 * Keeps one shared instance that caches payment controllers by kit id and finds the product whose
 * pay_pid matches the stored productId. getHandler builds and attaches a controller only on a
 * cache miss; resumeAll and destroyAll go over every cached controller, and destroyAll empties the
 * cache so later lookups build fresh ones.
 */
package unnamed;

import com.teltavik.source.bean.PayInfo;

import java.util.HashMap;
import java.util.List;

public final class PayProductManager {
    public static final PayProductManager INSTANCE = new PayProductManager();
    public String productId;
    public HashMap<Integer, PayController> handlers = new HashMap<>(8);

    public static PayProductManager getInstance() {
        return INSTANCE;
    }

    /**
     * An unsupported kit yields null and is not cached, so each later call for that kit asks
     * ConfigManager again.
     */
    public PayController getHandler(PaymentPresenter nlPayActivity, int kitId) {
        PayController handler = handlers.get(kitId);
        if (handler != null) {
            return handler;
        }
        if (ConfigManager.getInstance().isSupported(kitId)) {
            handler = ConfigManager.getInstance().createKit(kitId);
        }
        if (null != handler) {
            handler.attach(nlPayActivity);
            handlers.put(kitId, handler);
        }
        return handler;
    }

    public void resumeAll() {
        for (PayController handler : handlers.values()) {
            if (null != handler) {
                handler.onResume();
            }
        }
    }

    public PayInfo.ProductBean findProduct() {
        List<PayInfo.ProductBean> products = PayInfoHolder.getInstance().getProducts();
        if (null == products) {
            return null;
        }

        for (PayInfo.ProductBean product : products) {
            // Calling equals on pay_pid means a null productId matches no product.
            if (product.pay_pid.equals(productId)) {
                return product;
            }
        }
        return null;
    }


    public void destroyAll() {
        for (PayController handler : handlers.values()) {
            if (null != handler) {
                handler.destroy();
            }
        }
        handlers.clear();
    }
}
