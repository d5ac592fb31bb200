/*
 * Wraps a raw comments reply in a ResponseWrapper with both other wrapper arguments null, giving
 * it the common type the repository's streams carry.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.comment.CommentsResponse;

public class CommentsMapper implements Mapper<CommentsResponse.CommentsResp, ResponseWrapper<CommentsResponse.CommentsResp>> {
    public final BookRepositoryImpl source;

    public CommentsMapper(BookRepositoryImpl source) {
        this.source = source;
    }

    @Override
    public ResponseWrapper<CommentsResponse.CommentsResp> apply(CommentsResponse.CommentsResp t) {
        return new ResponseWrapper<>(t, null, null);
    }
}
