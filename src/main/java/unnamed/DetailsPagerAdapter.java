package unnamed;

import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import com.teltavik.reader.ui.details.DetailsFragment;

public class DetailsPagerAdapter extends FragmentPagerAdapter {
    public final DetailsFragment fragment;

    public DetailsPagerAdapter(DetailsFragment fragment, FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fragment = fragment;
    }

    /**
     * Titles must stay in the same order as getItem; any position above 1 maps to reviews.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return this.fragment.getString(R.string.details_title_info);
        }
        if (position == 1) {
            return this.fragment.getString(R.string.details_title_chapters);
        }
        return this.fragment.getString(R.string.details_title_reviews);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return this.fragment.firstFragment;
        }
        if (position == 1) {
            return this.fragment.secondFragment;
        }
        return this.fragment.thirdFragment;
    }

    /**
     * Must match the three branches in getItem and getPageTitle.
     */
    @Override
    public int getCount() {
        return 3;
    }
}
