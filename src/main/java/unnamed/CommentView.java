/*
 * View contract for comment screens: show a full list, insert one comment at an index, or show the
 * empty state.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.comment.Comment;

import java.util.List;

public interface CommentView extends BaseView {

    void showComments(List<Comment.CommentBean> comments);

    void insertComment(int index, Comment.CommentBean bean);

    void showEmpty();
}
