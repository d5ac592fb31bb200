// Stand-in for the Google Play Billing flow parameters (not served on Maven Central).
package unnamed;

import java.util.ArrayList;

public class PurchaseParams {
    public String sku;
    public String developerPayload;
    public ArrayList oldSkus;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public final PurchaseParams params = new PurchaseParams();

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        public Builder setDeveloperPayload(String developerPayload) {
            params.developerPayload = developerPayload;
            return this;
        }

        public Builder setOldSkus(ArrayList oldSkus) {
            params.oldSkus = oldSkus;
            return this;
        }

        public PurchaseParams build() {
            return params;
        }
    }
}
