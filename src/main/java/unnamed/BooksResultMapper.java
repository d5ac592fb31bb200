package unnamed;

import com.teltavik.protobuf.jprotos.book.BooksResponse;

public class BooksResultMapper implements Mapper<BooksResponse.BooksResp, ResponseWrapper<BooksResponse.BooksResp>> {
    public final BookRepositoryImpl source;

    public BooksResultMapper(BookRepositoryImpl source) {
        this.source = source;
    }

    @Override
    public ResponseWrapper<BooksResponse.BooksResp> apply(BooksResponse.BooksResp t) {
        // The message carries the id of the page's last book, the lastId of the next page; an
        // empty page has none, which ends the paging.
        String lastId = t == null || t.getBooksList().isEmpty() ? null : String.valueOf(t.getBooks(t.getBooksList().size() - 1).getId());
        return new ResponseWrapper<BooksResponse.BooksResp>(t,null,lastId);
    }
}
