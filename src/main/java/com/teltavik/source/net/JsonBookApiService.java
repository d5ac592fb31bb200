/*
 * Declares the JSON-over-POST endpoints of the book service for Retrofit. Each method sends its
 * Req object as the request body and returns an RxJava 1 Observable of the matching Resp. Some
 * calls also send the user's token in an access_token header. Among them are book details,
 * chapters and their content, the home pages, tasks and check-in, messages, payment and domain
 * lookup, and a second "cash" family with its own types.
 */
package com.teltavik.source.net;

import com.teltavik.source.bean.AdBookInfo;
import com.teltavik.source.bean.AppUpdateInfo;
import com.teltavik.source.bean.BookDetailsInfo;
import com.teltavik.source.bean.BuyInfo;
import com.teltavik.source.bean.CfgInfo;
import com.teltavik.source.bean.ChanInfo;
import com.teltavik.source.bean.ChannelBtnInfo;
import com.teltavik.source.bean.ChapInfo;
import com.teltavik.source.bean.CheckInInfo;
import com.teltavik.source.bean.ClickAdsInfo;
import com.teltavik.source.bean.CommentLikeInfo;
import com.teltavik.source.bean.ContentInfo;
import com.teltavik.source.bean.DomainInfo;
import com.teltavik.source.bean.EmailIsVerifyInfo;
import com.teltavik.source.bean.EmailVerifyInfo;
import com.teltavik.source.bean.GoodInfo;
import com.teltavik.source.bean.HelpDetailInfo;
import com.teltavik.source.bean.HelpInfo;
import com.teltavik.source.bean.HomeNotifyInfo;
import com.teltavik.source.bean.HomesInfo;
import com.teltavik.source.bean.InitAdsInfo;
import com.teltavik.source.bean.Message;
import com.teltavik.source.bean.MessageRead;
import com.teltavik.source.bean.NotifyReadInfo;
import com.teltavik.source.bean.PayInfo;
import com.teltavik.source.bean.PayResult;
import com.teltavik.source.bean.ReadState;
import com.teltavik.source.bean.ReadTaskInfo;
import com.teltavik.source.bean.RelatedInfo;
import com.teltavik.source.bean.TagsBookInfo;
import com.teltavik.source.bean.TaskInfo;
import com.teltavik.source.bean.UserCodeInfo;
import com.teltavik.source.bean.cash.CashBookDetailsInfo;
import com.teltavik.source.bean.cash.CashCfgInfo;
import com.teltavik.source.bean.cash.CashContentInfo;
import com.teltavik.source.bean.cash.CashDomainInfo;
import com.teltavik.source.bean.cash.CashHomesExcitingInfo;
import com.teltavik.source.bean.cash.CashHomesInfo;
import com.teltavik.source.bean.cash.CashHomesMoreInfo;
import com.teltavik.source.bean.cash.CashProductInfo;
import com.teltavik.source.bean.cash.ComicChapInfo;

import rx.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * A path with a leading slash replaces any path in the base URL, while one without a slash is
 * appended to it. So "/task/api/clickAd" and "api/initAd" may reach different prefixes. The
 * returned Observables are cold: no request goes out until something subscribes, and each new
 * subscription sends the request again.
 */
public interface JsonBookApiService {

    /**
     * 点击广告
     */
    @POST("/task/api/clickAd")
    Observable<ClickAdsInfo.Resp> clickAds(@Body ClickAdsInfo.Req req);

    /**
     * 初始化广告
     */
    @POST("api/initAd")
    Observable<InitAdsInfo.Resp> initAds(@Body InitAdsInfo.Req req);

    /**
     * 发送验证邮件
     */
    @POST("api/email/verified")
    Observable<EmailVerifyInfo.Resp> emailVerify(@Body EmailVerifyInfo.Req req);

    /**
     * 判断邮箱是否验证
     */
    @POST("api/email/isverify")
    Observable<EmailIsVerifyInfo.Resp> emailIsVerify(@Body EmailIsVerifyInfo.Req req);

    /**
     * 提交google play内购订单信息
     */
    @POST("pay/api/gpsuccess")
    Observable<PayResult.Resp> notifyPayResult(@Body PayResult.Req req);

    /**
     * 获取概要信息
     */
    @POST("book/api/details")
    Observable<BookDetailsInfo.Resp> getBookDetails(@Body BookDetailsInfo.Req req);

    /**
     * 拿到关键字相关搜索
     */
    @POST("search/api/related")
    Observable<RelatedInfo.Resp> getRelated(@Body RelatedInfo.Req req);

    /**
     * 获取阅读状态
     */
    @POST("task/api/stay")
    Observable<ReadState.Resp> getReadState(@Body ReadState.Req req);

    /**
     * 获取阅读书籍的章节内容
     */
    @POST("read/api/chapters")
    Observable<ContentInfo.Resp> getContents(@Body ContentInfo.Req req);

    /**
     * 书籍章节目录分页,获取章节名目录
     */
    @POST("read/api/bookchap")
    Observable<ChapInfo.Resp> getChapter(@Body ChapInfo.Req req);

    /**
     * 获取帮助列表
     */
    @POST("api/help/items")
    Observable<HelpInfo.Resp> getHelp(@Body HelpInfo.Req req);

    /**
     * 获取帮助详情
     */
    @POST("api/help/detail")
    Observable<HelpDetailInfo.Resp> getHelpDetail(@Body HelpDetailInfo.Req req);

    /**
     * 分类标签书籍分页接口
     */
    @POST("tag/api/page")
    Observable<TagsBookInfo.Resp> getTagsBookInfo(@Body TagsBookInfo.Req req);

    /**
     * 購買
     */
    @POST("user/api/reduce")
    Observable<BuyInfo.Resp> reqBuy(@Body BuyInfo.Req req);

    /**
     * 获取首頁主页
     */
    @POST("home/api/index")
    Observable<HomesInfo.Resp> getHomeInfo(@Body HomesInfo.Req req, @Header("access_token") String token);

    /**
     * 获取推荐广告书籍
     */
    @POST("api/adbook")
    Observable<AdBookInfo.Resp> getAdbook(@Body AdBookInfo.Req req);

    /**
     * 检查应用更新
     */
    @POST("/api/updateVer")
    Observable<AppUpdateInfo.Resp> checkAppUpdate(@Body AppUpdateInfo.Req req);

    /**
     * 获取消息中心消息
     */
    @POST("api/msg")
    Observable<Message.Resp> getMessages(@Body Message.Req req);

    /**
     * 标记消息已读
     */
    @POST("api/msgread")
    Observable<MessageRead.Resp> setMessagesReaded(@Body MessageRead.Req req);

    /**
     * 拿到配置
     */
    @POST("task/api/info")
    Observable<CfgInfo.Resp> getCfgInfo(@Body CfgInfo.Req req);

    /**
     * 拿到任务列表
     */
    @POST("task/api/list")
    Observable<TaskInfo.Resp> getTaskInfo(@Body TaskInfo.Req req);

    /**
     * 点赞评论
     */
    @POST("/comment/api/call")
    Observable<CommentLikeInfo.Resp> commentsLike(@Body CommentLikeInfo.Req req);

    /**
     * 点赞
     * 收藏书籍
     */
    @POST("/user/api/good")
    Observable<GoodInfo.Resp> good(@Body GoodInfo.Req req, @Header("access_token") String token);

    /**
     * 获取阅读书籍的章节内容
     */
    @POST("/read/api/cashChapter")
    Observable<ContentInfo.Resp> cashGetContents(@Body ContentInfo.Req req);

    /**
     * 獲取一次性任務
     */
    @POST("/task/api/read")
    Observable<ReadTaskInfo.Resp> getReadTask(@Body ReadTaskInfo.Req req, @Header("access_token") String token);

    /**
     * 一次性任務(接受獎勵)
     */
    @POST("/task/api/notifyRead")
    Observable<NotifyReadInfo.Resp> notifyRead(@Body NotifyReadInfo.Req req, @Header("access_token") String token);

    /**
     * Unlike getHomeInfo, this home call sends no access_token header, so the server cannot tie it
     * to a signed-in user.
     */
    @POST("home/api/notify")
    Observable<HomeNotifyInfo.Resp> getHomeNotify(@Body HomeNotifyInfo.Req req);

    /**
     * Check-in sends the token as a header as well as the body, so a null token leaves that header
     * out of the request.
     */
    @POST("/task/api/checkIn")
    Observable<CheckInInfo.Resp> userCheckIn(@Body CheckInInfo.Req req, @Header("access_token") String token);

    /**
     * 提交兑换码
     */
    @POST("/user/api/code")
    Observable<UserCodeInfo.Resp> submitCode(@Body UserCodeInfo.Req req, @Header("access_token") String token);

    /**
     * 获取支付渠道按钮
     */
    @POST("pay/api/channelBtn")
    Observable<ChannelBtnInfo.Resp> getPayChannel(@Body ChannelBtnInfo.Req req);

    /**
     * 获取域名
     */
    @POST("/cashDomain")
    Observable<CashDomainInfo.Resp> cashDomain(@Body CashDomainInfo.Req req);

    /**
     * 獲取書籍詳情
     */
    @POST("/book/api/cashDetails")
    Observable<CashBookDetailsInfo.Resp> cashGetBookDetails(@Body CashBookDetailsInfo.Req req);

    /**
     * 書籍章節目錄分頁
     */
    @POST("/read/api/cashbook")
    Observable<ChapInfo.Resp> cashGetChapter(@Body ChapInfo.Req req);

    /**
     * This uses the same path as cashGetChapter and differs only in its request and response
     * types. The server's one answer is parsed as ComicChapInfo here and as ChapInfo there.
     */
    @POST("/read/api/cashbook")
    Observable<ComicChapInfo.Resp> cashGetComicChapter(@Body ComicChapInfo.Req req);


    /**
     * 獲取配置信息
     */
    @POST("/task/api/cashInfo")
    Observable<CashCfgInfo.Resp> cashGetCfgInfo(@Body CashCfgInfo.Req req);

    /**
     * 拿到書籍內容
     */
    @POST("/read/api/cashChapter")
    Observable<CashContentInfo.Resp> cashAllChapter(@Body CashContentInfo.Req req);

    /**
     * 點開獲取首頁信息
     */
    @POST("/home/api/indexCash")
    Observable<CashHomesInfo.Resp> cashGetHomeInfo(@Body CashHomesInfo.Req req, @Header("access_token") String token);

    /**
     * 獲取首頁各類型圖書
     */
    @POST("/home/api/cashMore")
    Observable<CashHomesExcitingInfo.Resp> cashHomeExciting(@Body CashHomesExcitingInfo.Req req, @Header("access_token") String token);

    /**
     * 更多(切換類型圖書搜索)
     */
    @POST("/home/api/more")
    Observable<CashHomesMoreInfo.Resp> cashApiMore(@Body CashHomesMoreInfo.Req req, @Header("access_token") String token);

    /**
     * 获取充值商品
     */
    @POST("/pay/api/cashProduct")
    Observable<CashProductInfo.Resp> cashProduct(@Body CashProductInfo.Req req);

    /**
     * 提交内购订单信息
     */
    @POST("/pay/api/cashSuccess")
    Observable<PayResult.Resp> cashNotifyPayResult(@Body PayResult.Req req);

    /**
     * 上传渠道信息
     */
    @POST("api/gpch")
    Observable<ChanInfo.Resp> uploadChannelInfo(@Body ChanInfo.Req req);

    /**
     * 充值
     */
    @POST("pay/api/product")
    Observable<PayInfo.Resp> getPayInfo(@Body PayInfo.Req req);

    /**
     * 拿到域名
     */
    @POST("/domain")
    Observable<DomainInfo.Resp> getDomain(@Body DomainInfo.Req req);
}
