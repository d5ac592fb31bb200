/*
 * Handles a TaskInfo response for RewardPresenter. On status 1 it stores inputCode as lastCode and
 * code as userId, hands the response to handleDomainResult, and can hide the loading indicator.
 * Any other status goes to RewardPresenter.handleError with null and the status.
 */
package unnamed;

import com.teltavik.source.bean.TaskInfo;

public class TaskInfoCallback implements Consumer<TaskInfo.Resp> {
    public final RewardPresenter owner;
    public final boolean dismissOnSuccess;

    public TaskInfoCallback(RewardPresenter owner, boolean dismissOnSuccess) {
        this.owner = owner;
        this.dismissOnSuccess = dismissOnSuccess;
    }

    @Override
    public void accept(TaskInfo.Resp userTaskInfo) {
        int status = userTaskInfo.status;
        if (status == 1) {
            // Both fields are updated before handleDomainResult runs.
            owner.lastCode = userTaskInfo.inputCode;
            owner.userId = userTaskInfo.code;
            owner.handleDomainResult(userTaskInfo);
            // Loading is hidden here only when the caller asked for it and a view is attached.
            if (dismissOnSuccess && owner.getView() != null) {
                owner.getView().showLoading(false);
            }
        } else {
            RewardPresenter.handleError(owner, null, status);
        }
    }
}
