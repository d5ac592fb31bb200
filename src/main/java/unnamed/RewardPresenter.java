/*
 * Presenter for a task and reward screen. It calls the domain service with the current session's
 * user id and routes results to the attached TaskView. Task loading runs on an IO thread, delivers
 * on the main thread, and is tracked in the presenter's subscriptions. Task and code failures go
 * to TaskLoadError and ErrorConsumer; ad-click failures are posted to EventBus under the tag
 * onAdsCoinFail.
 */
package unnamed;

import android.util.Log;

import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.ClickAdsInfo;
import com.teltavik.source.bean.TaskInfo;
import com.teltavik.source.bean.UserCodeInfo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RewardPresenter extends BaseController<TaskView> {

    public String  lastCode;
    public String userId;
    public static void handleError(RewardPresenter presenter,Throwable error,int type){
        presenter.showError(error,type);
    }

    public void loadTasks(boolean fromUser) {
        // The loading indicator appears only for user-started loads and only while a view is
        // attached.
        if (fromUser && getView()!=null) {
            getView().showLoading(true);
        }

        UserProfile userProfile = SessionManager.getInstance().getCurrentProfile();
        TaskInfo.Req req=new TaskInfo.Req(userProfile.getUserId());
        this.getSubscriptions().add(
        domainService.getTaskInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskInfoCallback(this,fromUser), new TaskLoadError(this))
        );
    }
    public void reportAdClick(){
        ClickAdsInfo.Req req=new ClickAdsInfo.Req(SessionManager.getInstance().getCurrentProfile().getUserId());
        domainService.clickAds(req)
                .compose(getTransformer())
                .subscribe(resp->{
                    Log.e("clickAds",""+resp.status);
                    // Only status 1 reaches the view; any other status is just logged.
                    if (resp.status == 1) {
                        if (getView() != null) {
                            getView().onAdsClicked(resp);
                        }
                    }
                }, error->EventBus.getDefault().postWithTag(error,"onAdsCoinFail"));

    }
    public void submitCode(String code){
        UserCodeInfo.Req req=new UserCodeInfo.Req(code,SessionManager.getInstance().getCurrentProfile().getUserId());

        domainService.submitCode(req,SessionManager.getInstance().getToken())
        .compose(this.<UserCodeInfo.Resp>getTransformer())
        .subscribe(new UserCodeCallback(this),new ErrorConsumer(this));

    }
    public final void showError(Throwable error,int type){
        if(getView()!=null){
            getView().onError(error,true,type);
        }

    }
    public void handleDomainResult(TaskInfo.Resp data){
        if(getView()!=null){
            // A null task list becomes an empty one. Click-ad and sign entries are replaced in
            // place by richer beans, and the ad bean also carries adTime and showNum, so the
            // response's own list is modified.
            List<TaskInfo.TasksBean> list=data.tasks!=null?data.tasks: new ArrayList<>();
            for(int i=0;i<list.size();i++){
                TaskInfo.TasksBean tasksBean=list.get(i);
                if(tasksBean.type== TaskType.ClickAd.value){
                    list.set(i,new TaskInfo.AdsTaskBean(tasksBean,data.adTime,data.showNum));

                } else if(tasksBean.type==TaskType.Sign.value){
                    list.set(i,new TaskInfo.SignTaskBean(tasksBean));
                }
            }

            ((TaskView)getView()).showTasks(list);
        }
    }
}
