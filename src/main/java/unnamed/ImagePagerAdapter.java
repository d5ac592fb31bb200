/*
 * Pages a ViewPager through the views held in the dialog's recyclerViews array, one page per
 * element.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class ImagePagerAdapter extends PagerAdapter {
    public final InviteDialog owner;

    public ImagePagerAdapter(InviteDialog owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.recyclerViews.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        // The view itself is the page key, which is why isViewFromObject compares identity. The -1
        // values are MATCH_PARENT in both dimensions.
        Object object = this.owner.recyclerViews[position];
        ((View)object).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        viewGroup.addView((View)object);
        return object;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int n, Object object) {
        viewGroup.removeView((View)object);
    }
}
