/*
 * Maps the task type number sent by the server to a task kind, and on a tap dispatches by kind:
 * Sign calls the check-in service, ClickAd calls the host's show, Read closes the screen, Invite
 * switches the pager, and the rest reload the tasks. handle takes the presenter from the hosting
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.teltavik.reader.R;
import com.teltavik.source.bean.CheckInInfo;
import com.teltavik.source.bean.TaskInfo;

/**
 * Task kinds by the server's type number, and what a tap on a task's button does.
 */
public enum TaskType {
    Sign(0), Coins(1), Read(2), ClickAd(3), Invite(9), Other(-1);

    public final int value;

    TaskType(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in order and returns the first whose value matches; a number with no
     * match, such as 5, falls back to Other.
     */
    public static TaskType of(int type) {
        for (TaskType taskType : values()) {
            if (taskType.value == type) {
                return taskType;
            }
        }
        return Other;
    }

    /**
     * activity is the tasks screen (a RewardHost).
     */
    public void handle(Activity activity, TaskInfo.TasksBean task) {
        // Any other activity gets no action, since the presenter comes from the host.
        if (!(activity instanceof RewardHost)) {
            return;
        }
        RewardHost host = (RewardHost) activity;
        RewardPresenter presenter = host.getPresenter();
        switch (this) {
            case Sign:
                // Check-in: the answer goes to "Event-OnUserSign", then coins and tasks reload.
                long userId = SessionManager.getInstance().getCurrentProfile().getUserId();
                presenter.domainService.userCheckIn(new CheckInInfo.Req(userId), SessionManager.getInstance().getToken())
                        .compose(presenter.<CheckInInfo.Resp>getTransformer())
                        .subscribe(resp -> {
                            EventBus.getDefault().postWithTag(resp, "Event-OnUserSign");
                            // The answer is posted to the bus first whatever its status; only
                            // status 1 refreshes coins and reloads tasks, and any other status
                            // shows the failure toast.
                            if (resp.status == 1) {
                                ConfigManager.getInstance().syncCoins(null);
                                presenter.loadTasks(false);
                            } else {
                                Toast.makeText(activity, R.string.task_sign_failed, Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            Toast.makeText(activity, R.string.task_sign_failed, Toast.LENGTH_SHORT).show();
                        });
                break;
            case ClickAd:
                host.show();
                break;
            case Read:
                // Reading happens in the reader, reached from the shelf behind this screen.
                activity.finish();
                break;
            case Invite:
                // The pager may be absent from this layout; then the tap does nothing.
                ViewPager pager = activity.findViewById(R.id.tabViewPage);
                if (pager != null) {
                    pager.setCurrentItem(1);
                }
                break;
            // Coins and Other land here and reload the task list with true.
            default:
                presenter.loadTasks(true);
                break;
        }
    }
}
