/*
 * Two-tab popup panel: two labels act as tabs over a ViewPager, and each page is a RecyclerView
 * managed by its own controller. The constructor builds everything in initViews, which reads
 * contentView, so it runs after super(context). Tab switching from label clicks and pager swipes
 * goes through the listener classes, which hold this dialog. Public setters forward data and
 * listeners to either the first-tab controller, TreeSelectorView, or the second, LabelPicker.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public final class InviteDialog extends PanelView {

    public TextView tabOneLabel;
    public TextView tabTwoLabel;
    public ViewPager viewPager;

    public LinearLayout tabContainer;

    /**
     * Index 0 is the first tab's list and index 1 the second's; initViews always creates exactly
     * two.
     */
    public RecyclerView[] recyclerViews;
    public TreeSelectorView firstTabController;
    public LabelPicker secondTabController;

    public InviteDialog(final Context context) {
        super(context);

        initViews();

        // The dismiss listener gets this dialog so it can act on it when the popup closes.
        setOnDismissListener(new PopupDismissListener(this));
    }

    /**
     * Static entry point that lets helper classes switch tabs on a given dialog.
     */
    public static void selectTab(InviteDialog dialog, int tab) {
        dialog.selectTab(tab);
    }

    public void setBookId(int bookId) {
        secondTabController.setBookId(bookId);
    }

    /**
     * Only 0 is special-cased: it highlights tabTwoLabel and dims tabOneLabel, and any other value
     * does the reverse. Example: selectTab(1) makes tabOneLabel bold in the accent color.
     */
    public final void selectTab(int tab) {
        if (tab == 0) {
            tabTwoLabel.setTextColor(context.getResources().getColor(R.color.colorAccent));
            tabTwoLabel.setTypeface(Typeface.DEFAULT_BOLD);
            tabOneLabel.setTextColor(context.getResources().getColor(R.color.color_unselected_tv_tab));
            tabOneLabel.setTypeface(Typeface.DEFAULT);
        } else {
            tabOneLabel.setTextColor(context.getResources().getColor(R.color.colorAccent));
            tabOneLabel.setTypeface(Typeface.DEFAULT_BOLD);
            tabTwoLabel.setTextColor(context.getResources().getColor(R.color.color_unselected_tv_tab));
            tabTwoLabel.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public View createView() {
        return LayoutInflater.from(context).inflate(R.layout.view_invite_rules, null);
    }

    public final void initViews() {
        tabContainer = contentView.findViewById(R.id.layout_tab);
        tabTwoLabel = contentView.findViewById(R.id.tv_rule2);
        tabOneLabel = contentView.findViewById(R.id.tv_rule1);

        viewPager = contentView.findViewById(R.id.pager);

        // The second slot uses LabelRecyclerView, while the first is a plain RecyclerView.
        recyclerViews = new RecyclerView[2];
        recyclerViews[0] = new RecyclerView(context);
        recyclerViews[1] = new LabelRecyclerView(context);

        // Each controller is built around its own list, so the list array must be filled before
        // this step.
        firstTabController = new TreeSelectorView(context, recyclerViews[0]);
        secondTabController = new LabelPicker(context, recyclerViews[1]);

        // Every list gets a vertical linear layout manager; without one, RecyclerView lays out no
        // items.
        for (RecyclerView recyclerView : recyclerViews) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        tabTwoLabel.setOnClickListener(new TabClickListener(this));
        tabOneLabel.setOnClickListener(new BookmarksTabClickListener(this));

        viewPager.setAdapter(new ImagePagerAdapter(this));
        // The adapter is set just above, so getAdapter is non-null here.
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.addOnPageChangeListener(new PagerPageListener(this));

        // Pager and labels both start on item 0, so they agree before the user interacts.
        viewPager.setCurrentItem(0);
        selectTab(0);
    }

    public void refreshFirstTab() {
        // Needs the first list to have an adapter, which is expected from the first-tab
        // controller; a null adapter would throw here.
        recyclerViews[0].getAdapter().notifyDataSetChanged();
    }

    /**
     * Both this and showThirdTab act on the second-tab controller: this one loads labels, and
     * showThirdTab sets up its list.
     */
    public void showSecondTab() {
        secondTabController.loadLabels();
    }

    public void showThirdTab() {
        secondTabController.setupList();
    }

    public void setFirstTabItems(ArrayList<? extends ProgressItem> items) {
        firstTabController.setItems(items);
    }

    public void selectById(String chapterId) {
        firstTabController.selectById(chapterId);
    }

    public void setFirstTabListener(TreeSelectorView.OnItemSelectedListener l) {
        firstTabController.setListener(l);
    }

    @Override
    public void setPopupSize(int widthPx, int heightPx) {
        // The popup takes 80% of the given width, truncated, and the full height. For example,
        // 1080 px gives a width of 864.
        setWidth((int) (widthPx * 0.8));
        setHeight(heightPx);
    }

    public void setTabBackground(int color) {
        tabContainer.setBackgroundColor(color);
    }

    public void setSecondTabListener(LabelPicker.OnLabelClickListener l) {
        secondTabController.setLabelClickListener(l);
    }
}
