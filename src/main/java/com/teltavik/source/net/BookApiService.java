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

import unnamed.QueryAnnotation;
import unnamed.Observable;
import unnamed.BodyAnnotation;
import unnamed.HeaderAnnotation;
import unnamed.ApiPathAnnotation;

/**
 * Requests and responses are the generated protobuf types. User endpoints send the access token as
 * an "access_token" query value; only discover sends it as a header.
 */
public interface BookApiService {

    /**
     * The catalog reads (categories, detail, comments, search, books, discover) take protoType and
     * Cache-Control headers, and the caller supplies both values. The account and write calls take
     * neither header.
     */
    @ApiPathAnnotation("more/api/categories")
    Observable<CategoryResponse.CategoryResp> categories(@BodyAnnotation GeneralRequest.GeneralReq req, @HeaderAnnotation("protoType") String protoType, @HeaderAnnotation("Cache-Control") String cacheControl);

    @ApiPathAnnotation("book/api/detail")
    Observable<BookResponse.BookResp> detail(@BodyAnnotation BookRequest.BookReq req, @HeaderAnnotation("protoType") String protoType, @HeaderAnnotation("Cache-Control") String cacheControl);

    @ApiPathAnnotation("comment/api/get")
    Observable<CommentsResponse.CommentsResp> comments(@BodyAnnotation CommentsRequest.CommentsReq req, @HeaderAnnotation("protoType") String protoType, @HeaderAnnotation("Cache-Control") String cacheControl);

    @ApiPathAnnotation("search/api/books")
    Observable<SearchResponse.SearchResp> search(@BodyAnnotation SearchRequest.SearchReq req, @HeaderAnnotation("protoType") String protoType, @HeaderAnnotation("Cache-Control") String cacheControl);

    /**
     * Unlike the full search above, suggest sends no protoType or Cache-Control header.
     */
    @ApiPathAnnotation("search/api/suggest")
    Observable<SearchSuggestResponse.SearchSuggestResp> suggest(@BodyAnnotation SearchSuggestRequest.SearchSuggestReq req);

    @ApiPathAnnotation("api/signin")
    Observable<UserRegResponse.UserRegResp> signIn(@BodyAnnotation UserLoginRequest.UserLoginReq req);

    /**
     * The code value goes as a query value, separate from the registration body.
     */
    @ApiPathAnnotation("api/signup")
    Observable<UserRegResponse.UserRegResp> signUp(@BodyAnnotation UserRegRequest.UserRegReq req, @QueryAnnotation("code") String code);

    @ApiPathAnnotation("api/feedback")
    Observable<GeneralResponse.GeneralResp> feedback(@BodyAnnotation FeedbackRequest.FeedbackReq req);

    /**
     * The token goes in the query string here, as it does for the other user/api calls. Moving it
     * to a header would change what this endpoint receives.
     */
    @ApiPathAnnotation("user/api/logout")
    Observable<GeneralResponse.GeneralResp> logout(@BodyAnnotation UserLogoutRequest.UserLogoutReq req, @QueryAnnotation("access_token") String token);

    @ApiPathAnnotation("user/api/optbookshelf")
    Observable<GeneralResponse.GeneralResp> bookInfoOper(@BodyAnnotation BookActionRequest.BookActionReq req, @QueryAnnotation("access_token") String token);

    @ApiPathAnnotation("user/api/bookshelf")
    Observable<BookShelfResponse.BookShelfResp> fetchBookShelf(@BodyAnnotation BookShelfRequest.BookShelfReq req, @QueryAnnotation("access_token") String token);

    @ApiPathAnnotation("user/api/change")
    Observable<UserInfoResponse.UserInfoResp> changeUserInfo(@BodyAnnotation UserInfoRequest.UserInfoReq req, @QueryAnnotation("access_token") String token);

    /**
     * This is the only method in this interface that sends access_token as a header instead of a
     * query value. It also sends the protoType and Cache-Control headers.
     */
    @ApiPathAnnotation("home/api/page")
    Observable<IndexResponse.IndexResp> discover(@BodyAnnotation IndexRequest.IndexReq req, @HeaderAnnotation("protoType") String protoType, @HeaderAnnotation("Cache-Control") String cacheControl, @HeaderAnnotation("access_token") String token);

    @ApiPathAnnotation("more/api/books")
    Observable<BooksResponse.BooksResp> books(@BodyAnnotation BooksRequest.BooksReq req, @HeaderAnnotation("protoType") String protoType, @HeaderAnnotation("Cache-Control") String cacheControl);

    @ApiPathAnnotation("user/api/comment")
    Observable<CommentResponse.CommentResp> comment(@BodyAnnotation CommentRequest.CommentReq req, @QueryAnnotation("access_token") String token);

}
