/*
 * Grid adapter for the activity's pay entries: the count and each view come from
 * ChoosePayTypeActivity.getPayEntries, which is read again on every call. Each view is built or
 * rebound through a ViewBundler, using the entry's cfg when it is present and otherwise its type
 * and iconRes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.teltavik.reader.ui.pays.ChoosePayTypeActivity;

public class PayTypeAdapter extends BaseAdapter {

    public final ChoosePayTypeActivity activity;

    public PayTypeAdapter(ChoosePayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return ChoosePayTypeActivity.getPayEntries(activity).size();
    }

    @Override
    public Object getItem(int i) {
        // Entries are read by position from the activity's list, not through getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ChoosePayTypeActivity.PayEntry payEntry = ChoosePayTypeActivity.getPayEntries(activity).get(i);
        final int itemWidth = payEntry.iconRes;
        final int pay_type = payEntry.type;
        if (view == null) {
            if (payEntry.cfg != null) {
                // A view is built from nothing in paysGridlayout; the else branch below rebinds
                // the recycled view instead.
                view = new ChoosePayTypeActivity.ViewBundler(activity.paysGridlayout, payEntry.cfg).itemView;
            } else {
                view = new ChoosePayTypeActivity.ViewBundler(activity.paysGridlayout, pay_type, 0, itemWidth).itemView;
            }
        } else {
            if (payEntry.cfg != null) {
                view = new ChoosePayTypeActivity.ViewBundler(view, payEntry.cfg).itemView;
            } else {
                view = new ChoosePayTypeActivity.ViewBundler(pay_type, 0, itemWidth, view).itemView;
            }
        }
        return view;
    }

}
