/*
 * Feeds a ViewPager one ImageView per banner held in its own list, which setBanners replaces. The
 * Picasso loader arrives through the component's inject in the constructor; a page with no loader
 * or no cover image stays blank but still handles clicks.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.teltavik.source.bean.HomesInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home tab's banner pager: one cover image per banner; type 1 opens the book bid,
 * another type with a link opens the link.
 */
public class ViewModule extends PagerAdapter {
    public static final int TYPE_BOOK = 1;

    /** The image loader, set by the component's inject. */
    public Picasso callback;
    public final Activity activity;
    /**
     * A copy, so changes to the caller's list reach the pager only through another setBanners
     * call.
     */
    public final List<HomesInfo.BannersBean> banners = new ArrayList<>();

    public ViewModule(Activity activity) {
        this.activity = activity;
        ((ComponentInjector) ServiceLocator.getSystemComponent(activity)).inject(this);
    }

    public void setBanners(List<HomesInfo.BannersBean> list) {
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HomesInfo.BannersBean banner = banners.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (callback != null && banner.coverImg != null && !banner.coverImg.isEmpty()) {
            callback.load(banner.coverImg).into(imageView);
        }
        // The click reads the banner captured when the page was made; a non-book banner with a
        // null or empty link does nothing.
        imageView.setOnClickListener(v -> {
            if (banner.type == TYPE_BOOK) {
                Navigator.openBook(v.getContext(), banner.bid);
            } else if (banner.link != null && !banner.link.isEmpty()) {
                Navigator.openUrl(v.getContext(), banner.link);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so new
        // banners replace old images even at unchanged positions.
        return POSITION_NONE;
    }
}
