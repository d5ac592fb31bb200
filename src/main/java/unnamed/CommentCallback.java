/*
 * Handles the reply to a comment submission for one item, and acts only while the presenter still
 * has a view. On success it posts an update event tagged with the item id and shows the content;
 * on any other reply, null included, it shows an error.
 */
package unnamed;

import rx.functions.Action1;

import com.teltavik.protobuf.jprotos.comment.CommentResponse;

public class CommentCallback implements Action1<CommentResponse.CommentResp> {

    public final SubmitCommentPresenter presenter;
    public final String itemId;

    public CommentCallback(SubmitCommentPresenter presenter, String itemId) {
        this.presenter = presenter;
        this.itemId = itemId;
    }

    @Override
    public void call(CommentResponse.CommentResp resp) {
        if (presenter.getView() != null) {
            if (resp != null && resp.getStatus() == 1) {
                EventBus.getDefault().postWithTag(itemId, "OnCommentsUpdate");
                presenter.getView().showContent();
            } else {
                presenter.getView().showError(null);
            }
        }

    }
}
