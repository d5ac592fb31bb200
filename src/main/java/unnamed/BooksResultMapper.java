package unnamed;

import com.teltavik.protobuf.jprotos.book.BooksResponse;

public class BooksResultMapper implements Mapper<BooksResponse.BooksResp, ResponseWrapper<BooksResponse.BooksResp>> {
    public final BookRepositoryImpl source;

    public BooksResultMapper(BookRepositoryImpl source) {
        this.source = source;
    }

    @Override
    public ResponseWrapper<BooksResponse.BooksResp> apply(BooksResponse.BooksResp t) {
        return new ResponseWrapper<BooksResponse.BooksResp>(t,null,null);
    }
}
