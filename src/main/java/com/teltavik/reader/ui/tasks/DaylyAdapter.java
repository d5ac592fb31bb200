/*
 * Renders the task list built by the daily fragment, where each item is either a section title or
 * a task. getItemViewType maps items to three row kinds, createViewHolder builds a plain bold text
 * row for titles and an inflated task row for tasks, and each holder's bind fills its row. Task
 * rows forward taps to the click listener given at construction, and ads rows refresh their own
 * countdown once a second until the ad becomes available.
 */
package com.teltavik.reader.ui.tasks;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavik.source.bean.TaskInfo;
import com.ralravel.zalo.zalosdk.R;

import java.util.Locale;

import unnamed.BaseRecyclerAdapter;
import unnamed.DisplayUtils;
import com.squareup.picasso.Picasso;
import unnamed.TimeUtil;

public class DaylyAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder2, Object> {
    public View.OnClickListener clickListener;

    public DaylyAdapter(Context c, View.OnClickListener l) {
        super(c);
        clickListener = l;
    }

    @Override
    public BaseViewHolder2 createViewHolder(ViewGroup parent, int viewType, Picasso imageLoader) {
        // Types 1 and 2 use the same layout and holder but stay apart, so ad rows and other task
        // rows are recycled in separate pools; any other type gets no holder.
        if (viewType == 0) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextSize(22);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Padding is converted from dp to pixels: 10 left, 30 top, 0 right and 5 bottom, which
            // sets each title apart from the section above it.
            textView.setPadding(DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(30), DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(5));
            textView.setTextColor(0xFF000000);
            return new TextHolder(textView, imageLoader);
        } else if (viewType == 1 || viewType == 2) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_daily_task, parent, false);
            return new DaylyHolder(itemView, imageLoader, clickListener);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters here: sign and ads task objects are TasksBean too, so they must be matched
        // before the general check, which would give them type 1.
        Object data = getData().get(position);
        if (data instanceof String)
            return 0;
        if (data instanceof TaskInfo.SignTaskBean)
            return 1;
        if (data instanceof TaskInfo.AdsTaskBean)
            return 2;
        if (data instanceof TaskInfo.TasksBean)
            return 1;
        // Anything else gets -1, for which createViewHolder returns no holder.
        return -1;
    }

    public static class TextHolder extends BaseViewHolder2<String> {
        public TextView textView;

        public TextHolder(View itemView, Picasso imageLoader) {
            super(itemView, imageLoader);
            textView = (TextView) itemView;
        }

        @Override
        public void bind(String data, int position, int layoutPosition) {
            textView.setText(data);
        }
    }

    public static class DaylyHolder extends BaseViewHolder2<TaskInfo.TasksBean> {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.coins)
        public TextView coins;
        @BindView(R.id.action)
        public TextView action;
        @BindView(R.id.progress)
        public ProgressBar progress;
        public View.OnClickListener listener;

        public DaylyHolder(View itemView, Picasso imageLoader, View.OnClickListener l) {
            super(itemView, imageLoader);
            listener = l;
        }

        @Override
        public void bind(TaskInfo.TasksBean tasksBean, int position, int layoutPosition) {
            // cancel a pending countdown refresh from an earlier bind
            Runnable runnable = (Runnable) coins.getTag(R.id.tag);
            if (runnable != null) {
                coins.setTag(R.id.tag, null);
                // Removing the posted refresh stops an old countdown from rebinding this holder
                // with a task it no longer shows.
                coins.removeCallbacks(runnable);
            }

            // Background and text color are reset on every bind because a recycled row may still
            // carry another task's state.
            action.setBackgroundResource(R.drawable.bg_task_action);
            action.setTextColor(0xFFFFFFFF);
            name.setText(tasksBean.name);

            if (tasksBean.progress >= 0) {
                progress.setVisibility(View.VISIBLE);
                // progress is scaled by 100 and truncated, e.g. 0.456 becomes 45; a negative value
                // hides the bar but keeps its space.
                progress.setProgress((int) (tasksBean.progress * 100));
            } else {
                progress.setVisibility(View.INVISIBLE);
            }

            boolean isAdTask = tasksBean instanceof TaskInfo.AdsTaskBean;
            if (isAdTask) {
                action.setText(R.string.task_watch_ad);
                // Ad tasks always carry their task in the tag. Completed non-ad tasks have their
                // tag and listener cleared.
                action.setTag(tasksBean);
            } else {
                if (tasksBean.complete) {
                    action.setText(R.string.task_done);
                    action.setTag(null);
                    action.setOnClickListener(null);
                } else {
                    action.setText(R.string.task_go);
                    action.setTag(tasksBean);
                    action.setOnClickListener(listener);
                }
            }

            if (isAdTask) {
                TaskInfo.AdsTaskBean adsTaskBean = (TaskInfo.AdsTaskBean) tasksBean;

                // This listener replaces whatever the row had before, including the plain listener
                // left by a recycled non-ad bind.
                action.setOnClickListener(v -> {
                    // ignore repeated taps within 3 seconds
                    long now = System.currentTimeMillis();
                    // Example: with a tap stored at 10000 ms, a tap at 12500 ms is dropped since
                    // 2500 < 3000, and a dropped tap does not update the stored time.
                    Long lastClick = (Long) v.getTag(R.id.timestamp);
                    if (lastClick != null) {
                        if (now - lastClick < 3000)
                            return;
                    }
                    v.setTag(R.id.timestamp, now);

                    if (listener != null) {
                        // adTime is treated as seconds and scaled to milliseconds to compare with
                        // the clock; taps before that moment are recorded but not forwarded.
                        if (adsTaskBean.adTime * 1000 <= now)
                            listener.onClick(v);
                    }
                });

                long now = System.currentTimeMillis();
                // Once the ad time has passed, the row shows the task_ad_left text with showNum
                // instead of a timer.
                if (now >= adsTaskBean.adTime * 1000) {
                    coins.setText(coins.getContext().getString(R.string.task_ad_left, adsTaskBean.showNum));
                } else {
                    TimeUtil.Countdown countdown = TimeUtil.split(adsTaskBean.adTime * 1000);
                    coins.setText(coins.getContext().getString(R.string.task_ad_countdown, countdown.hours, countdown.minutes, countdown.seconds));

                    // rebind every second to update the countdown
                    Runnable refresh = () -> bind(tasksBean, position, layoutPosition);
                    // The runnable is kept in the tag so the next bind can find and cancel it; the
                    // chain ends on the first bind that finds the ad time passed.
                    coins.setTag(R.id.tag, refresh);
                    coins.postDelayed(refresh, 1000);
                }
            } else
                coins.setText(String.format(Locale.getDefault(), "+%d Coins", tasksBean.coins));
        }
    }
}
