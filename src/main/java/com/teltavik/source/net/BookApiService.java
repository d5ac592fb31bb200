/*
 * Declares the book, comment, search and user endpoints as a Retrofit interface. Each method is a
 * POST whose body is a protobuf request message, and each reply arrives as an RxJava Observable of
 * the matching protobuf response. The calls fall into three groups: catalogue reads that send
 * protoType and Cache-Control headers, account and shelf calls that pass access_token as a query
 * parameter, and a few calls that carry only a body. The paths are relative, so Retrofit resolves
 * them against the base URL it is built with.
 */
package com.teltavik.source.net;

import com.teltavik.protobuf.jprotos.GeneralRequest;
import com.teltavik.protobuf.jprotos.GeneralResponse;
import com.teltavik.protobuf.jprotos.book.BookActionRequest;
import com.teltavik.protobuf.jprotos.book.BookRequest;
import com.teltavik.protobuf.jprotos.book.BookResponse;
import com.teltavik.protobuf.jprotos.book.BookShelfRequest;
import com.teltavik.protobuf.jprotos.book.BookShelfResponse;
import com.teltavik.protobuf.jprotos.book.BooksRequest;
import com.teltavik.protobuf.jprotos.book.BooksResponse;
import com.teltavik.protobuf.jprotos.book.CategoryResponse;
import com.teltavik.protobuf.jprotos.comment.CommentRequest;
import com.teltavik.protobuf.jprotos.comment.CommentResponse;
import com.teltavik.protobuf.jprotos.comment.CommentsRequest;
import com.teltavik.protobuf.jprotos.comment.CommentsResponse;
import com.teltavik.protobuf.jprotos.index.IndexRequest;
import com.teltavik.protobuf.jprotos.index.IndexResponse;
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

import retrofit2.http.Query;
import rx.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface BookApiService {

    /**
     * The protoType and Cache-Control arguments go out as request headers. Retrofit drops a header
     * whose argument is null, so passing null sends the request without it.
     */
    @POST("more/api/categories")
    Observable<CategoryResponse.CategoryResp> categories(@Body GeneralRequest.GeneralReq req, @Header("protoType") String protoType, @Header("Cache-Control") String cacheControl);

    @POST("book/api/detail")
    Observable<BookResponse.BookResp> detail(@Body BookRequest.BookReq req, @Header("protoType") String protoType, @Header("Cache-Control") String cacheControl);

    @POST("comment/api/get")
    Observable<CommentsResponse.CommentsResp> comments(@Body CommentsRequest.CommentsReq req, @Header("protoType") String protoType, @Header("Cache-Control") String cacheControl);

    @POST("search/api/books")
    Observable<SearchResponse.SearchResp> search(@Body SearchRequest.SearchReq req, @Header("protoType") String protoType, @Header("Cache-Control") String cacheControl);

    /**
     * Suggest, sign-in and feedback carry only the body, with no protoType, cache or token value.
     */
    @POST("search/api/suggest")
    Observable<SearchSuggestResponse.SearchSuggestResp> suggest(@Body SearchSuggestRequest.SearchSuggestReq req);

    @POST("api/signin")
    Observable<UserRegResponse.UserRegResp> signIn(@Body UserLoginRequest.UserLoginReq req);

    /**
     * The code argument is appended to the URL as a code query parameter, kept apart from the
     * protobuf body.
     */
    @POST("api/signup")
    Observable<UserRegResponse.UserRegResp> signUp(@Body UserRegRequest.UserRegReq req, @Query("code") String code);

    @POST("api/feedback")
    Observable<GeneralResponse.GeneralResp> feedback(@Body FeedbackRequest.FeedbackReq req);

    /**
     * The remaining user endpoints, except discover, send the token as an access_token query
     * parameter. A null token leaves the parameter out.
     */
    @POST("user/api/logout")
    Observable<GeneralResponse.GeneralResp> logout(@Body UserLogoutRequest.UserLogoutReq req, @Query("access_token") String token);

    @POST("user/api/optbookshelf")
    Observable<GeneralResponse.GeneralResp> bookInfoOper(@Body BookActionRequest.BookActionReq req, @Query("access_token") String token);

    @POST("user/api/bookshelf")
    Observable<BookShelfResponse.BookShelfResp> fetchBookShelf(@Body BookShelfRequest.BookShelfReq req, @Query("access_token") String token);

    @POST("user/api/change")
    Observable<UserInfoResponse.UserInfoResp> changeUserInfo(@Body UserInfoRequest.UserInfoReq req, @Query("access_token") String token);

    /**
     * Unlike the other token-bearing calls, discover sends access_token as a header next to the
     * cache headers, not as a query parameter.
     */
    @POST("home/api/page")
    Observable<IndexResponse.IndexResp> discover(@Body IndexRequest.IndexReq req, @Header("protoType") String protoType, @Header("Cache-Control") String cacheControl, @Header("access_token") String token);

    @POST("more/api/books")
    Observable<BooksResponse.BooksResp> books(@Body BooksRequest.BooksReq req, @Header("protoType") String protoType, @Header("Cache-Control") String cacheControl);

    /**
     * Posting a comment authenticates through the query parameter again. It returns a CommentResp
     * rather than the GeneralResp that logout and bookshelf changes return.
     */
    @POST("user/api/comment")
    Observable<CommentResponse.CommentResp> comment(@Body CommentRequest.CommentReq req, @Query("access_token") String token);

}
