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

import unnamed.Observable;
import unnamed.BodyAnnotation;
import unnamed.HeaderAnnotation;
import unnamed.ApiPathAnnotation;

/**
 * Bodies and results here are the nested Req and Resp classes of the bean package, not the
 * protobuf messages used by BookApiService. Where a token is taken, it is always sent as the
 * "access_token" header. Two paths are each bound by two methods with different types.
 * "/read/api/cashChapter" is used by cashGetContents (ContentInfo) and cashAllChapter
 * (CashContentInfo). "/read/api/cashbook" is used by cashGetChapter and cashGetComicChapter.
 * Editing the path on one method leaves its twin on the old path. PayResult is shared by the
 * Google Play report and the cash purchase report, so changing its fields affects both calls.
 */
public interface BookApiService2 {

    /**
     * 点击广告
     */
    @ApiPathAnnotation("/task/api/clickAd")
    Observable<ClickAdsInfo.Resp> clickAds(@BodyAnnotation ClickAdsInfo.Req req);

    /**
     * 初始化广告
     */
    @ApiPathAnnotation("api/initAd")
    Observable<InitAdsInfo.Resp> initAds(@BodyAnnotation InitAdsInfo.Req req);

    /**
     * 发送验证邮件
     */
    @ApiPathAnnotation("api/email/verified")
    Observable<EmailVerifyInfo.Resp> emailVerify(@BodyAnnotation EmailVerifyInfo.Req req);

    /**
     * 判断邮箱是否验证
     */
    @ApiPathAnnotation("api/email/isverify")
    Observable<EmailIsVerifyInfo.Resp> emailIsVerify(@BodyAnnotation EmailIsVerifyInfo.Req req);

    /**
     * 提交google play内购订单信息
     */
    @ApiPathAnnotation("pay/api/gpsuccess")
    Observable<PayResult.Resp> notifyPayResult(@BodyAnnotation PayResult.Req req);

    /**
     * 获取概要信息
     */
    @ApiPathAnnotation("book/api/details")
    Observable<BookDetailsInfo.Resp> getBookDetails(@BodyAnnotation BookDetailsInfo.Req req);

    /**
     * 拿到关键字相关搜索
     */
    @ApiPathAnnotation("search/api/related")
    Observable<RelatedInfo.Resp> getRelated(@BodyAnnotation RelatedInfo.Req req);

    /**
     * 获取阅读状态
     */
    @ApiPathAnnotation("task/api/stay")
    Observable<ReadState.Resp> getReadState(@BodyAnnotation ReadState.Req req);

    /**
     * 获取阅读书籍的章节内容
     */
    @ApiPathAnnotation("read/api/chapters")
    Observable<ContentInfo.Resp> getContents(@BodyAnnotation ContentInfo.Req req);

    /**
     * 书籍章节目录分页,获取章节名目录
     */
    @ApiPathAnnotation("read/api/bookchap")
    Observable<ChapInfo.Resp> getChapter(@BodyAnnotation ChapInfo.Req req);

    /**
     * 获取帮助列表
     */
    @ApiPathAnnotation("api/help/items")
    Observable<HelpInfo.Resp> getHelp(@BodyAnnotation HelpInfo.Req req);

    /**
     * 获取帮助详情
     */
    @ApiPathAnnotation("api/help/detail")
    Observable<HelpDetailInfo.Resp> getHelpDetail(@BodyAnnotation HelpDetailInfo.Req req);

    /**
     * 分类标签书籍分页接口
     */
    @ApiPathAnnotation("tag/api/page")
    Observable<TagsBookInfo.Resp> getTagsBookInfo(@BodyAnnotation TagsBookInfo.Req req);

    /**
     * 購買
     */
    @ApiPathAnnotation("user/api/reduce")
    Observable<BuyInfo.Resp> reqBuy(@BodyAnnotation BuyInfo.Req req);

    /**
     * 获取首頁主页
     */
    @ApiPathAnnotation("home/api/index")
    Observable<HomesInfo.Resp> getHomeInfo(@BodyAnnotation HomesInfo.Req req, @HeaderAnnotation("access_token") String token);

    /**
     * 获取推荐广告书籍
     */
    @ApiPathAnnotation("api/adbook")
    Observable<AdBookInfo.Resp> getAdbook(@BodyAnnotation AdBookInfo.Req req);

    /**
     * 检查应用更新
     */
    @ApiPathAnnotation("/api/updateVer")
    Observable<AppUpdateInfo.Resp> checkAppUpdate(@BodyAnnotation AppUpdateInfo.Req req);

    /**
     * 获取消息中心消息
     */
    @ApiPathAnnotation("api/msg")
    Observable<Message.Resp> getMessages(@BodyAnnotation Message.Req req);

    /**
     * 标记消息已读
     */
    @ApiPathAnnotation("api/msgread")
    Observable<MessageRead.Resp> setMessagesReaded(@BodyAnnotation MessageRead.Req req);

    /**
     * 拿到配置
     */
    @ApiPathAnnotation("task/api/info")
    Observable<CfgInfo.Resp> getCfgInfo(@BodyAnnotation CfgInfo.Req req);

    /**
     * 拿到任务列表
     */
    @ApiPathAnnotation("task/api/list")
    Observable<TaskInfo.Resp> getTaskInfo(@BodyAnnotation TaskInfo.Req req);

    /**
     * 点赞评论
     */
    @ApiPathAnnotation("/comment/api/call")
    Observable<CommentLikeInfo.Resp> commentsLike(@BodyAnnotation CommentLikeInfo.Req req);

    /**
     * 点赞
     * 收藏书籍
     */
    @ApiPathAnnotation("/user/api/good")
    Observable<GoodInfo.Resp> good(@BodyAnnotation GoodInfo.Req req, @HeaderAnnotation("access_token") String token);

    /**
     * 获取阅读书籍的章节内容
     */
    @ApiPathAnnotation("/read/api/cashChapter")
    Observable<ContentInfo.Resp> cashGetContents(@BodyAnnotation ContentInfo.Req req);

    /**
     * 獲取一次性任務
     */
    @ApiPathAnnotation("/task/api/read")
    Observable<ReadTaskInfo.Resp> getReadTask(@BodyAnnotation ReadTaskInfo.Req req, @HeaderAnnotation("access_token") String token);

    /**
     * 一次性任務(接受獎勵)
     */
    @ApiPathAnnotation("/task/api/notifyRead")
    Observable<NotifyReadInfo.Resp> notifyRead(@BodyAnnotation NotifyReadInfo.Req req, @HeaderAnnotation("access_token") String token);

    /**
     * Unlike getHomeInfo, this home call sends no access_token header, so nothing passed here can
     * tie the reply to a user token.
     */
    @ApiPathAnnotation("home/api/notify")
    Observable<HomeNotifyInfo.Resp> getHomeNotify(@BodyAnnotation HomeNotifyInfo.Req req);

    /**
     * Check-in sends the access_token header, as do the other per-user task calls getReadTask and
     * notifyRead.
     */
    @ApiPathAnnotation("/task/api/checkIn")
    Observable<CheckInInfo.Resp> userCheckIn(@BodyAnnotation CheckInInfo.Req req, @HeaderAnnotation("access_token") String token);

    /**
     * 提交兑换码
     */
    @ApiPathAnnotation("/user/api/code")
    Observable<UserCodeInfo.Resp> submitCode(@BodyAnnotation UserCodeInfo.Req req, @HeaderAnnotation("access_token") String token);

    /**
     * 获取支付渠道按钮
     */
    @ApiPathAnnotation("pay/api/channelBtn")
    Observable<ChannelBtnInfo.Resp> getPayChannel(@BodyAnnotation ChannelBtnInfo.Req req);

    /**
     * 获取域名
     */
    @ApiPathAnnotation("/cashDomain")
    Observable<CashDomainInfo.Resp> cashDomain(@BodyAnnotation CashDomainInfo.Req req);

    /**
     * 獲取書籍詳情
     */
    @ApiPathAnnotation("/book/api/cashDetails")
    Observable<CashBookDetailsInfo.Resp> cashGetBookDetails(@BodyAnnotation CashBookDetailsInfo.Req req);

    /**
     * 書籍章節目錄分頁
     */
    @ApiPathAnnotation("/read/api/cashbook")
    Observable<ChapInfo.Resp> cashGetChapter(@BodyAnnotation ChapInfo.Req req);

    /**
     * This uses the same path as cashGetChapter. Only the body type and the type the reply is read
     * into differ, so the caller chooses the reading by which method it calls. A change to one
     * path does not carry over to the other.
     */
    @ApiPathAnnotation("/read/api/cashbook")
    Observable<ComicChapInfo.Resp> cashGetComicChapter(@BodyAnnotation ComicChapInfo.Req req);


    /**
     * 獲取配置信息
     */
    @ApiPathAnnotation("/task/api/cashInfo")
    Observable<CashCfgInfo.Resp> cashGetCfgInfo(@BodyAnnotation CashCfgInfo.Req req);

    /**
     * 拿到書籍內容
     */
    @ApiPathAnnotation("/read/api/cashChapter")
    Observable<CashContentInfo.Resp> cashAllChapter(@BodyAnnotation CashContentInfo.Req req);

    /**
     * 點開獲取首頁信息
     */
    @ApiPathAnnotation("/home/api/indexCash")
    Observable<CashHomesInfo.Resp> cashGetHomeInfo(@BodyAnnotation CashHomesInfo.Req req, @HeaderAnnotation("access_token") String token);

    /**
     * 獲取首頁各類型圖書
     */
    @ApiPathAnnotation("/home/api/cashMore")
    Observable<CashHomesExcitingInfo.Resp> cashHomeExciting(@BodyAnnotation CashHomesExcitingInfo.Req req, @HeaderAnnotation("access_token") String token);

    /**
     * 更多(切換類型圖書搜索)
     */
    @ApiPathAnnotation("/home/api/more")
    Observable<CashHomesMoreInfo.Resp> cashApiMore(@BodyAnnotation CashHomesMoreInfo.Req req, @HeaderAnnotation("access_token") String token);

    /**
     * 获取充值商品
     */
    @ApiPathAnnotation("/pay/api/cashProduct")
    Observable<CashProductInfo.Resp> cashProduct(@BodyAnnotation CashProductInfo.Req req);

    /**
     * 提交内购订单信息
     */
    @ApiPathAnnotation("/pay/api/cashSuccess")
    Observable<PayResult.Resp> cashNotifyPayResult(@BodyAnnotation PayResult.Req req);

    /**
     * 上传渠道信息
     */
    @ApiPathAnnotation("api/gpch")
    Observable<ChanInfo.Resp> uploadChannelInfo(@BodyAnnotation ChanInfo.Req req);

    /**
     * 充值
     */
    @ApiPathAnnotation("pay/api/product")
    Observable<PayInfo.Resp> getPayInfo(@BodyAnnotation PayInfo.Req req);

    /**
     * 拿到域名
     */
    @ApiPathAnnotation("/domain")
    Observable<DomainInfo.Resp> getDomain(@BodyAnnotation DomainInfo.Req req);
}
