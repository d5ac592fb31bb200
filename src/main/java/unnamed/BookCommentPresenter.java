/*
 * Loads a book's comments page by page and toggles the like on one comment, pushing each result to
 * the attached view. The server returns a page cursor that is kept between loads. A reset clears
 * the cursor so the next request starts over. The liking flag blocks a second like request until
 * the current one finishes.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.comment.Comment;
import com.teltavik.protobuf.jprotos.comment.CommentsRequest;
import com.teltavik.protobuf.jprotos.comment.CommentsResponse;
import com.teltavik.source.bean.CommentLikeInfo;

public class BookCommentPresenter extends CommentPresenter<CommentView> {

    public int bookId;
    public String nextPage;
    public boolean liking = false;

    public BookCommentPresenter(int bookId) {
        super();
        this.bookId = bookId;
    }

    @Override
    public void setLoading(final boolean resetContent) {
        if (resetContent) {
            nextPage = null;
        }

        // A cursor of "0" ends paging: the view gets null and no request is sent. A reset clears
        // the cursor first, so a reset always requests.
        if ("0".equals(nextPage)) {
            if (getView() != null) getView().showComments(null);
            return;
        }

        CommentsRequest.CommentsReq request = CommentsRequest.CommentsReq.newBuilder()
                .setBookId(bookId)
                .setNextPage(nextPage != null ? nextPage : "")
                .setUserId(SessionManager.getInstance().getCurrentProfile().getUserId())
                .build();
        getSubscriptions().add(repository.fetchComments(
                request,
                resetContent ? 0 : 2
        ).compose(getTransformer())
                .subscribe(response -> {
                    // On a status other than 1 the cursor stays as it was, so the next load asks
                    // for the same page again.
                    if (((CommentsResponse.CommentsResp) response.getValue()).getStatus() == 1) {
                        nextPage = ((CommentsResponse.CommentsResp) response.getValue()).getNextPage();
                        if (getView() != null) {
                            // On a reset, showEmpty is called before the new list is shown.
                            if (resetContent) {
                                getView().showEmpty();
                            }
                            getView().showComments(((CommentsResponse.CommentsResp) response.getValue()).getCommentsList());
                        }
                    }
                }, throwable -> {
                    // no-op
                }));
    }

    @Override
    public void bindComment(Comment.CommentBean comment, int position) {
        //防止連點
        if (liking) {
            return;
        }
        // Set before the request and cleared in both outcomes, so a failed call does not leave
        // liking locked.
        liking = true;
        // Flips the comment's current state: a liked comment sends 0, an unliked one sends 1.
        boolean isUp = !comment.isIssup();
        int likedFlag = isUp ? 1 : 0;
        getSubscriptions().add(domainService.commentsLike(new CommentLikeInfo.Req(
                SessionManager.getInstance().getCurrentProfile().getUserId(),
                comment.getBid(), comment.getId(), likedFlag
        )).compose(getTransformer())
                .subscribe(resp -> {
                    if (resp.status == 1 && getView() != null) {
                        // Replaces the item at the same position with a copy carrying the new like
                        // state and the server's support count.
                        getView().insertComment(
                                position,
                                comment.toBuilder()
                                        .setIssup(likedFlag == 1)
                                        .setSup(resp.support)
                                        .build());
                    }
                    liking = false;
                }, throwable -> {
                    liking = false;
                }));
    }
}
