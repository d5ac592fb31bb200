package unnamed;

import com.teltavik.source.bean.ClickAdsInfo;
import com.teltavik.source.bean.TaskInfo;

import java.util.List;

/**
 * View for the task list: tasks, ads, load end, errors, messages and loading.
 */
public interface TaskView extends BaseView {

    void onMessage(String message);

    void showLoading(boolean show);

    void onError(Throwable it, boolean refresh, int code);

    void showTasks(List<TaskInfo.TasksBean> data);

    void onAdsClicked(ClickAdsInfo.Resp result);

    void onLoadFinished();

    default void hideProgress() {
    }
}
