/*
 * Shows one help entry. start packs a title and two ids into an Intent, initData reads them back,
 * and a presenter loads the entry for those ids. onHelpDetailLoaded shows the loaded title and
 * body and ends the refresh spinner, and pulling to refresh reloads the same entry.
 */
package com.teltavik.reader.ui.help.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.teltavik.reader.ui.base.BaseToolbarActivity;
import com.teltavik.source.bean.HelpDetailInfo;
import com.ralravel.zalo.zalosdk.R;

import unnamed.HelpDetailPresenter;
import unnamed.HelpDetailView;

public class HelpDetailActivity extends BaseToolbarActivity<HelpDetailView, HelpDetailPresenter> implements HelpDetailView {

    @BindView(R.id.content_title)
    public TextView contentTitle;
    @BindView(R.id.content_body)
    public TextView contentBody;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refreshLayout;

    public int groupId;

    public int itemId;

    @Override
    public void initData() {
        getWindow().setBackgroundDrawableResource(R.color.white);
        // Missing extras fall back to ids 0 and an empty title.
        groupId = getIntent().getIntExtra("group_id", 0);
        itemId = getIntent().getIntExtra("item_id", 0);
        String title = getIntent().getStringExtra("title");
        setTitleText(title == null ? "" : title);

        refreshLayout.setOnRefreshListener(() -> presenter.loadHelpDetail(groupId, itemId));
    // The spinner is turned on before the request, and only onHelpDetailLoaded turns it off.
    refreshLayout.setRefreshing(true);
    presenter.loadHelpDetail(groupId, itemId);
  }

    @Override
    public int getTitleResId() {
        return R.string.help;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public HelpDetailPresenter createPresenter() {
        return new HelpDetailPresenter();
  }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    public void onHelpDetailLoaded(HelpDetailInfo.Resp resp) {
    // resp and resp.data must be non-null here.
    refreshLayout.setRefreshing(false);
        contentTitle.setText(resp.data.title);
    contentBody.setText(resp.data.body);
  }

    public static void start(Context context, String title, int groupId, int itemId) {
        Intent i = new Intent(context, HelpDetailActivity.class);
        // A non-Activity context needs a new task to start an Activity
        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
        // These keys must match the ones initData reads. Renaming only one side leaves the ids at
        // 0 and the title empty.
        i.putExtra("group_id", groupId);
        i.putExtra("item_id", itemId);
        i.putExtra("title", title);
        context.startActivity(i);
  }
}
