/*
 * Fills TasksFragment's five view fields from the inflated layout and clears them again, without
 * attaching any listeners. findRequiredViewAsType throws when a view is missing or has another
 * type, naming the field from its description.
 */
package com.teltavik.reader.ui.tasks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.teltavik.reader.R;

public class TasksFragment_ViewBinding implements Unbinder {
  public TasksFragment target;

  @UiThread
  public TasksFragment_ViewBinding(TasksFragment target, View source) {
    this.target = target;

    target.taskBg = Utils.findRequiredViewAsType(source, R.id.task_bg, "field 'taskBg'", ImageView.class);
    target.taskInfo1 = Utils.findRequiredViewAsType(source, R.id.task_info1, "field 'taskInfo1'", TextView.class);
    target.taskHead = Utils.findRequiredViewAsType(source, R.id.task_head, "field 'taskHead'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tabViewPage = Utils.findRequiredViewAsType(source, R.id.tabViewPage, "field 'tabViewPage'", ViewPager.class);
  }

  /**
   * A second call finds target already null and throws instead of clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TasksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskBg = null;
    target.taskInfo1 = null;
    target.taskHead = null;
    target.tabLayout = null;
    target.tabViewPage = null;
  }
}
