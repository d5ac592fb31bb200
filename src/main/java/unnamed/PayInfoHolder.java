/*
 * A process-wide holder for payment state: a pay type, a product list and a token. Callers read
 * and write it through getters and setters on the shared INSTANCE.
 */
package unnamed;

import com.teltavik.source.bean.PayInfo;

import java.util.List;

public final class PayInfoHolder {
    public static PayInfoHolder INSTANCE = new PayInfoHolder();
    public int payType;
    public List<PayInfo.ProductBean> products;
    public String token;

    public PayInfoHolder() {
    }

    public static PayInfoHolder getInstance() {
        return INSTANCE;
    }

    public void setPayType(int type) {
        this.payType = type;
    }

    public List<PayInfo.ProductBean> getProducts() {
        return this.products;
    }

    public void setProducts(List<PayInfo.ProductBean> products) {
        this.products = products;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A linear scan that returns the first product whose id matches, or null if none does. The
     * product list must be set first, since it is iterated without a null check.
     */
    public PayInfo.ProductBean findProductById(int id) {
        for (PayInfo.ProductBean product : this.products) {
            if (product.id == id) {
                return product;
            }
        }
        return null;
    }
}
