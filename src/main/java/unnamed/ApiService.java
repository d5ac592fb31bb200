/*
 * Declares the app's network calls as an interface, each taking a request bean's Req type and
 * returning an rx Observable of the matching Resp type. Callers subscribe to the Observable to get
 * the reply. Many request parameters carry the Retrofit @Body annotation, and submitCode and good
 * also send the access token as an access_token query parameter. getHomeInfo, getReadTask,
 * notifyRead and userCheckIn take the token as a plain second argument instead. Methods are
 * grouped by feature: home, books and chapters, tasks and check-in, payment, comments and ads,
 * help, messages, channel and update, and email verification.
 */
package unnamed;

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
import com.teltavik.source.bean.ReadTaskInfo;
import com.teltavik.source.bean.RelatedInfo;
import com.teltavik.source.bean.TagsBookInfo;
import com.teltavik.source.bean.TaskInfo;
import com.teltavik.source.bean.UserCodeInfo;

import retrofit2.http.Body;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Each method maps one request bean to its response bean by name, so adding a call means pairing a
 * new Req/Resp bean here.
 */
public interface ApiService {
    //初始化接口
    Observable<InitAdsInfo.Resp> initAds(@Body InitAdsInfo.Req req);
    //首页信息接口
    Observable<HomesInfo.Resp> getHomeInfo(HomesInfo.Req req, String access_token);
    //首页推送接口
    Observable<HomeNotifyInfo.Resp> getHomeNotify(@Body HomeNotifyInfo.Req req);
    //获取channel列表接口
    Observable<ChannelBtnInfo.Resp> getPayChannel(@Body ChannelBtnInfo.Req req);
    //获取tagBook接口
    Observable<TagsBookInfo.Resp> getTagsBookInfo(TagsBookInfo.Req req);
    //获取bookDetails接口
    Observable<BookDetailsInfo.Resp> getBookDetails(@Body BookDetailsInfo.Req req);
    //获取换域名接口
    Observable<DomainInfo.Resp> getDomain(@Body DomainInfo.Req req);
    //获取Chapter接口
    Observable<ChapInfo.Resp> getChapter(ChapInfo.Req req);
    //获取Content接口
    Observable<ContentInfo.Resp> getContents(ContentInfo.Req req);
    //获取相关推荐接口
    Observable<RelatedInfo.Resp> getRelated(@Body RelatedInfo.Req req);
    //获取任务列表接口
    Observable<TaskInfo.Resp> getTaskInfo(TaskInfo.Req req);
    //获取任务列表接口
    Observable<ReadTaskInfo.Resp> getReadTask(@Body ReadTaskInfo.Req req, String access_token);
    Observable<NotifyReadInfo.Resp> notifyRead(@Body NotifyReadInfo.Req req, String access_token);
    //签到接口
    Observable<CheckInInfo.Resp> userCheckIn(@Body CheckInInfo.Req req, String access_token);
    //获取config接口
    Observable<CfgInfo.Resp> getCfgInfo(CfgInfo.Req req);


    //获取充值接口
    Observable<PayInfo.Resp> getPayInfo(PayInfo.Req req);
    //获取订单推送接口
    Observable<PayResult.Resp> notifyPayResult(PayResult.Req req);
    //提交代码接口
    Observable<UserCodeInfo.Resp> submitCode(@Body UserCodeInfo.Req req, @Query("access_token") String access_token);
    //获取评论点赞接口
    Observable<CommentLikeInfo.Resp> commentsLike(@Body CommentLikeInfo.Req req);
    //获取好评接口
    Observable<GoodInfo.Resp> good(@Body GoodInfo.Req req, @Query("access_token") String access_token);
    //提交点击广告接口
    Observable<ClickAdsInfo.Resp> clickAds(@Body ClickAdsInfo.Req req);
    //帮助
    Observable<HelpInfo.Resp> getHelp(@Body HelpInfo.Req req);
    Observable<HelpDetailInfo.Resp> getHelpDetail(@Body HelpDetailInfo.Req req);
    //消息列表
    Observable<Message.Resp> getMessages(Message.Req req);
    //阅读消息
    Observable<MessageRead.Resp> setMessagesReaded(MessageRead.Req req);

    //上传渠道信息接口
    Observable<ChanInfo.Resp> uploadChannelInfo(ChanInfo.Req req);
    //请求检测更新
    Observable<AppUpdateInfo.Resp> checkAppUpdate(@Body AppUpdateInfo.Req req);
    //请求购买接口
    Observable<BuyInfo.Resp> reqBuy(BuyInfo.Req req);

    /*-----------------------------------------Email Verify--------------------------------------*/

    Observable<EmailVerifyInfo.Resp> emailVerify(EmailVerifyInfo.Req req);

    Observable<EmailIsVerifyInfo.Resp> emailIsVerify(EmailIsVerifyInfo.Req req);
}
