/*
 * Declares the client's calls to the book server, each sending one protobuf request message and
 * emitting the matching protobuf response through an Observable.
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

import rx.Observable;

/**
 * Each call returns an Observable of its response. The list and search fetches take an int priority and
 * wrap the result in ResponseWrapper. User-scoped calls take a userId instead and return the bare
 * response.
 */
public interface BookRepository {

    /**
     * Takes the shared GeneralReq rather than a category-specific request type.
     */
    Observable<ResponseWrapper<CategoryResponse.CategoryResp>> fetchCategories(GeneralRequest.GeneralReq req, int priority);

    Observable<ResponseWrapper<BooksResponse.BooksResp>> fetchBooks(BooksRequest.BooksReq req, int priority);

    Observable<ResponseWrapper<CommentsResponse.CommentsResp>> fetchComments(CommentsRequest.CommentsReq req, int priority);

    Observable<ResponseWrapper<SearchResponse.SearchResp>> searchBooks(SearchRequest.SearchReq req, int priority);

    /**
     * Answers with the generic GeneralResp, so a caller gets no book-specific response type back.
     */
    Observable<GeneralResponse.GeneralResp> bookInfoOper(BookActionRequest.BookActionReq req, String userId);

    Observable<UserInfoResponse.UserInfoResp> changeUserInfo(UserInfoRequest.UserInfoReq req, String userId);

    Observable<CommentResponse.CommentResp> comment(CommentRequest.CommentReq req, String userId);

    /**
     * Feedback, like signIn and suggest, takes neither a userId nor a priority.
     */
    Observable<GeneralResponse.GeneralResp> feedback(FeedbackRequest.FeedbackReq req);

    Observable<BookShelfResponse.BookShelfResp> fetchBookShelf(BookShelfRequest.BookShelfReq req, String userId);

    /**
     * Logout also answers with the generic GeneralResp.
     */
    Observable<GeneralResponse.GeneralResp> logout(UserLogoutRequest.UserLogoutReq req, String userId);

    /**
     * Login sends a UserLoginReq but gets back the same UserRegResp type as signUp, so both paths
     * can be handled alike.
     */
    Observable<UserRegResponse.UserRegResp> signIn(UserLoginRequest.UserLoginReq req);

    /**
     * Unlike signIn, registration carries a userId alongside the request.
     */
    Observable<UserRegResponse.UserRegResp> signUp(UserRegRequest.UserRegReq req, String userId);

    /**
     * Suggestions come back bare, without ResponseWrapper, unlike searchBooks.
     */
    Observable<SearchSuggestResponse.SearchSuggestResp> suggest(SearchSuggestRequest.SearchSuggestReq req);

}
