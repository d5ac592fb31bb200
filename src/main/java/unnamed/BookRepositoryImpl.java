/*
 * Repository that forwards every call to a BookApiService and returns that service's Observable
 * without subscribing to it. Plain operations pass the request body and the caller's request-type
 * string straight through. The four cached queries (books, search, comments, categories) work
 * differently. They take the request type from the request message's class name and turn an int
 * cache policy into a directive through CacheControlDirectives. They then map the raw response
 * through a mapper built with this repository, yielding ResponseWrapper values.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.GeneralRequest;
import com.teltavik.protobuf.jprotos.GeneralResponse;
import com.teltavik.protobuf.jprotos.book.BookActionRequest;
import com.teltavik.protobuf.jprotos.book.BookShelfRequest;
import com.teltavik.protobuf.jprotos.book.BookShelfResponse;
import com.teltavik.protobuf.jprotos.book.BooksRequest;
import com.teltavik.protobuf.jprotos.book.BooksResponse;
import com.teltavik.protobuf.jprotos.book.CategoryResponse;
import com.teltavik.protobuf.jprotos.comment.CommentRequest;
import com.teltavik.protobuf.jprotos.comment.CommentResponse;
import com.teltavik.protobuf.jprotos.comment.CommentsRequest;
import com.teltavik.protobuf.jprotos.comment.CommentsResponse;
import com.teltavik.protobuf.jprotos.search.SearchRequest;
import com.teltavik.protobuf.jprotos.search.SearchResponse;
import com.teltavik.protobuf.jprotos.search.SearchSuggestRequest;
import com.teltavik.protobuf.jprotos.search.SearchSuggestResponse;
import com.teltavik.protobuf.jprotos.user.FeedbackRequest;
import com.teltavik.protobuf.jprotos.user.UserInfoRequest;
import com.teltavik.protobuf.jprotos.user.UserInfoResponse;
import com.teltavik.protobuf.jprotos.user.UserLoginRequest;
import com.teltavik.protobuf.jprotos.user.UserLogoutRequest;
import com.teltavik.protobuf.jprotos.user.UserRegRequest;
import com.teltavik.protobuf.jprotos.user.UserRegResponse;
import com.teltavik.source.net.BookApiService;

import rx.Observable;

public class BookRepositoryImpl implements BookRepository {

    /**
     * reqType is passed through unchanged; unlike the cached queries below, no cache directive or
     * mapping is applied.
     */
    @Override
    public Observable<GeneralResponse.GeneralResp> bookInfoOper(BookActionRequest.BookActionReq reqBody, String reqType) {
        return apiService.bookInfoOper(reqBody, reqType);
    }


    @Override
    public Observable<UserInfoResponse.UserInfoResp> changeUserInfo(UserInfoRequest.UserInfoReq reqBody, String reqType) {
        return apiService.changeUserInfo(reqBody, reqType);
    }

    @Override
    public Observable<CommentResponse.CommentResp> comment(CommentRequest.CommentReq reqBody, String reqType) {
        return apiService.comment(reqBody, reqType);
    }

    /**
     * feedback, signIn and suggest send no request-type string, matching the service methods they
     * call.
     */
    @Override
    public Observable<GeneralResponse.GeneralResp> feedback(FeedbackRequest.FeedbackReq reqBody) {
        return apiService.feedback(reqBody);
    }

    @Override
    public Observable<BookShelfResponse.BookShelfResp> fetchBookShelf(BookShelfRequest.BookShelfReq reqBody, String reqType) {
        return apiService.fetchBookShelf(reqBody, reqType);
    }

    @Override
    public Observable<GeneralResponse.GeneralResp> logout(UserLogoutRequest.UserLogoutReq reqBody, String reqType) {
        return apiService.logout(reqBody, reqType);
    }

    @Override
    public Observable<UserRegResponse.UserRegResp> signIn(UserLoginRequest.UserLoginReq reqBody) {
        return apiService.signIn(reqBody);
    }

    @Override
    public Observable<UserRegResponse.UserRegResp> signUp(UserRegRequest.UserRegReq reqBody, String reqType) {
        return apiService.signUp(reqBody, reqType);
    }

    @Override
    public Observable<SearchSuggestResponse.SearchSuggestResp> suggest(SearchSuggestRequest.SearchSuggestReq reqBody) {
        return apiService.suggest(reqBody);
    }

    /**
     * Assigned once in the constructor and used by every method. A null service only fails at the
     * first call, not at construction.
     */
    public final BookApiService apiService;


    public BookRepositoryImpl(BookApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<ResponseWrapper<BooksResponse.BooksResp>> fetchBooks(BooksRequest.BooksReq reqBody, int cachePolicy) {
        // The request type is the binary class name of the nested class, e.g.
        // "com.teltavik.protobuf.jprotos.book.BooksRequest$BooksReq". The directive comes from
        // cachePolicy, and the mapper holds this repository.
        return apiService.books(reqBody, BooksRequest.BooksReq.class.getName(), CacheControlDirectives.getDirective(cachePolicy))
                .map(new BooksResultMapper(this));
    }

    /**
     * Same path as fetchBooks: class-name request type, cache directive from cachePolicy, then
     * SearchResponseConverter wraps each emitted response.
     */
    @Override
    public Observable<ResponseWrapper<SearchResponse.SearchResp>> searchBooks(SearchRequest.SearchReq reqBody, int cachePolicy) {
        return apiService.search(reqBody, SearchRequest.SearchReq.class.getName(), CacheControlDirectives.getDirective(cachePolicy))
                .map(new SearchResponseConverter(this));
    }

    /**
     * Comments follow the same path, with CommentsMapper doing the wrapping.
     */
    @Override
    public Observable<ResponseWrapper<CommentsResponse.CommentsResp>> fetchComments(CommentsRequest.CommentsReq reqBody, int cachePolicy) {
        return apiService.comments(reqBody, CommentsRequest.CommentsReq.class.getName(), CacheControlDirectives.getDirective(cachePolicy))
                .map(new CommentsMapper(this));
    }

    /**
     * Categories reuse the generic GeneralReq message, so the request type sent is GeneralReq's
     * class name rather than a category-specific one.
     */
    @Override
    public Observable<ResponseWrapper<CategoryResponse.CategoryResp>> fetchCategories(GeneralRequest.GeneralReq reqBody, int cachePolicy) {
        return apiService.categories(reqBody, GeneralRequest.GeneralReq.class.getName(), CacheControlDirectives.getDirective(cachePolicy))
                .map(new CategoryMapper(this));
    }

}
