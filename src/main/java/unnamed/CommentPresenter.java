/*
 * Base presenter for comment screens: subclasses must provide a loading toggle and a way to bind
 * one comment bean at a list position.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.comment.Comment;

public abstract class CommentPresenter<V extends CommentView> extends RxPresenter<V> {

    public abstract void setLoading(boolean loading);

    public abstract void bindComment(Comment.CommentBean bean, int position);
}
