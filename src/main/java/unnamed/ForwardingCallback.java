/*
 * Relays each event to the callback held by the given BillingHelper, passing the string first and
 * the integer second.
 */
package unnamed;

public class ForwardingCallback implements EventCallback {
    public final BillingHelper helper;

    public ForwardingCallback(BillingHelper billingHelper)
    {
        helper = billingHelper;
    }

    @Override
    public void onEvent(int permission, String s)
    {
        BillingHelper.getCallback(helper).onResult(s, permission);
    }
}
