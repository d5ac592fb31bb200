/*
 * Builds a comment request from the book id, stars, text and the signed-in user's id. It sends the
 * request with the session token on an io thread and hands the result, on the main thread, to
 * CommentCallback or CommentErrorHandler.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.comment.CommentRequest;
import com.teltavik.reader.ui.user.model.UserProfile;

public class SubmitCommentPresenter extends RxPresenter<ErrorView> {


    public void submitComment(int bookId, int stars, String comment) {

        // A signed-in profile is required, because its user id goes into the request.
        UserProfile profile = SessionManager.getInstance().getCurrentProfile();

        String token = SessionManager.getInstance().getToken();

        CommentRequest.CommentReq req = CommentRequest.CommentReq.newBuilder()
                .setContent(comment)
                .setStars(stars)
                .setBookId(bookId)
                .setUserId(profile.getUserId())

                .build();

        // Adding the request to the presenter's subscriptions lets it be cancelled with them.
        getSubscriptions().add(
                repository.comment(req, token)
                        .subscribeOn(ServiceFactory.io())
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new CommentCallback(this, comment), new CommentErrorHandler(this))
        );

    }
}
