/*
 * Help screen that lists collapsible groups of help entries fetched by a presenter, with
 * pull-to-refresh and a link to the feedback screen. initData builds the list and starts the first
 * load. The presenter answers through onHelpInfo, which ends the spinner and replaces the
 * adapter's data. Tapping a child entry opens its detail screen with that entry's title and ids.
 */
package com.teltavik.reader.ui.help;

import android.view.Menu;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltavik.reader.ui.base.BaseToolbarActivity;
import com.teltavik.reader.ui.help.detail.HelpDetailActivity;
import com.teltavik.source.bean.HelpInfo;
import com.ralravel.zalo.zalosdk.R;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.HelpChildItem;
import unnamed.HelpGroupItem;
import unnamed.HelpInfoCallback;
import unnamed.HelpPresenter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import unnamed.Navigator;

public class HelpActivity extends BaseToolbarActivity<HelpInfoCallback, HelpPresenter> implements HelpInfoCallback {

    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.feedback)
    public LinearLayout feedback;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;

    public HelpAdapter adapter;

    @Override
    public int getTitleResId() {
        return R.string.help;
    }

    @Override
    public void initData() {
        getWindow().setBackgroundDrawableResource(R.color.white);
        refresh.setRefreshing(true);
        // A pull passes true to the presenter, while the first load in loadData passes false.
        refresh.setOnRefreshListener(() -> presenter.loadHelp(true));

        adapter = new HelpAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((adapter, view, position) -> {
       // Only child rows open a detail screen, because group rows handle their own taps in the
       // adapter.
       if (HelpActivity.this.adapter.getItemViewType(position) == HelpAdapter.TYPE_CHILD) {
          HelpChildItem childItem = (HelpChildItem)HelpActivity.this.adapter.getItem(position);
          // A missing item still opens the screen, with an empty title and ids 0 and 0.
          HelpDetailActivity.start(HelpActivity.this,
                  childItem == null ? "" : childItem.title,
              childItem == null ? 0 : childItem.groupId,
              childItem == null ? 0 : childItem.itemId);
       }
        });
        list.setAdapter(adapter);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider between the
        // stacked rows.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 1);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_line));
        list.addItemDecoration(decoration);

        loadData();

    }

    public void loadData() {
        presenter.loadHelp(false);
    refresh.setRefreshing(true);
    }

    @OnClick(R.id.feedback)
    public void onClickFeedback() {
        Navigator.openFeedback(this);
    }

    @Override
    public HelpPresenter createPresenter() {
        return new HelpPresenter();
    }

    @Override
    public void onHelpInfo(HelpInfo.Resp info) {
        // The spinner stops before the null check, so a null response still ends the refresh but
        // leaves the list unchanged.
        refresh.setRefreshing(false);
        if (info == null) {
            return;
        }
        // The response groups are turned into row items, and setNewData uses the result to replace
        // the adapter's whole data set.
        List groups = HelpGroupItem.fromGroups(info.group);
        adapter.setNewData(groups);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
