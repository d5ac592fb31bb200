// Stand-in for the Google Play Billing purchase record (not served on Maven Central).
package unnamed;

public class Purchase {
    public final String token;
    public final String orderId;
    public final String productId;
    public final String json;
    public final String sign;

    /**
     * Unlike Play Billing's record, which reads the token and ids from the purchase JSON, this
     * stub takes each one as given.
     */
    public Purchase(String token, String orderId, String productId, String json, String sign) {
        this.token = token;
        this.orderId = orderId;
        this.productId = productId;
        this.json = json;
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getJson() {
        return json;
    }

    public String getSign() {
        return sign;
    }
}
