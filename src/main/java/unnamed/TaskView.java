package unnamed;

import com.teltavik.source.bean.ClickAdsInfo;
import com.teltavik.source.bean.TaskInfo;

import java.util.List;

/**
 * View for the task list: tasks, ads, empty state, errors, toasts and loading.
 */
public interface TaskView extends BaseView {

    void showToast(String errorDisplay);

    void showLoading(boolean show);

    void showError(Throwable it, boolean refresh, int code);

    void showTasks(List<TaskInfo.TasksBean> data);

    void showAds(ClickAdsInfo.Resp result);

    void showEmpty();
}
