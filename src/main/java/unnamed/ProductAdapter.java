/*
 * Binds pay-screen products to grid cells: each holder is inflated from item_pay_product and given
 * the parent's context, the adapter's Picasso instance and the listener current at that moment.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teltavik.reader.R;
import com.teltavik.reader.ui.pays.PayInfoHolder;
import com.squareup.picasso.Picasso;
import com.teltavik.source.bean.PayInfo;

/**
 * Product grid of the pay screens; a tap goes to the listener, when one is set.
 */
public class ProductAdapter extends BaseRecyclerAdapter<PayInfoHolder, PayInfo.ProductBean> {
    public PayInfoHolder.OnProductClickListener listener;

    public ProductAdapter(Context context) {
        super(context);
    }

    /**
     * Only holders created after this call get the new listener; holders already built keep the
     * one passed to them.
     */
    public void setOnProductClickListener(PayInfoHolder.OnProductClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PayInfoHolder createViewHolder(ViewGroup parent, int viewType, Picasso component) {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        return new PayInfoHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_product, parent, false),
                component, listener);
    }
}
