/*
 * Builds a FeedbackReq from the message and email, adding the user id when a session is logged in.
 * It sends the request on the io scheduler and delivers the outcome on the main thread.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.user.FeedbackRequest;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends the feedback text with the reply address to api/feedback.
 */
public class FeedbackPresenter extends BaseTextPresenter<SubmitView> {

    @Override
    public void submit(String content, String email) {
        // The view may be detached; FeedbackErrorConsumer checks it the same way before hiding
        // progress.
        if (getView() != null) {
            getView().showProgress();
        }
        FeedbackRequest.FeedbackReq.Builder request = FeedbackRequest.FeedbackReq.newBuilder()
                .setMessage(content)
                .setEmail(email);
        if (SessionManager.getInstance().isLoggedIn()) {
            request.setUserId(SessionManager.getInstance().getCurrentProfile().getUserId());
        }
        // Kept in getSubscriptions(), with success going to GeneralRespCallback and errors to
        // FeedbackErrorConsumer.
        getSubscriptions().add(repository.feedback(request.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeneralRespCallback(this), new FeedbackErrorConsumer(this)));
    }
}
