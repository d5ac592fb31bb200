/*
 * Carries out the app's ApiService contract by passing each request, and the access token where
 * one is taken, straight to the injected JsonBookApiService. It returns the service's Observable
 * as it comes, so scheduling, errors and retries are whatever that service gives. Only
 * setMessagesReaded changes the stream: it adds a per-response action built from this repository
 * and the request.
 */
package unnamed;

import android.content.Context;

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

import com.teltavik.source.net.JsonBookApiService;

import rx.Observable;

/**
 * The ApiService of the app: each call goes to the JSON service JsonBookApiService unchanged; a
 * message marked read is also announced on the event bus (MessageReadConsumer).
 */
public class BookApiRepository implements ApiService {
    /**
     * Every method's result comes from this service, so changing it changes every call's
     * transport.
     */
    public final JsonBookApiService apiService;
    /**
     * Kept for use outside these pass-through methods; none of them reads it.
     */
    public final Context context;

    public BookApiRepository(JsonBookApiService apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    @Override
    public Observable<InitAdsInfo.Resp> initAds(InitAdsInfo.Req req) {
        // Request objects go on untouched; nothing is validated or filled in here.
        return apiService.initAds(req);
    }

    @Override
    public Observable<HomesInfo.Resp> getHomeInfo(HomesInfo.Req req, String access_token) {
        // The token is forwarded as given, null included; this class never stores or refreshes
        // tokens.
        return apiService.getHomeInfo(req, access_token);
    }

    @Override
    public Observable<HomeNotifyInfo.Resp> getHomeNotify(HomeNotifyInfo.Req req) {
        return apiService.getHomeNotify(req);
    }

    @Override
    public Observable<ChannelBtnInfo.Resp> getPayChannel(ChannelBtnInfo.Req req) {
        return apiService.getPayChannel(req);
    }

    @Override
    public Observable<TagsBookInfo.Resp> getTagsBookInfo(TagsBookInfo.Req req) {
        return apiService.getTagsBookInfo(req);
    }

    @Override
    public Observable<BookDetailsInfo.Resp> getBookDetails(BookDetailsInfo.Req req) {
        return apiService.getBookDetails(req);
    }

    @Override
    public Observable<DomainInfo.Resp> getDomain(DomainInfo.Req req) {
        // Like every call here, this returns the service's stream with no fallback if it fails.
        return apiService.getDomain(req);
    }

    @Override
    public Observable<ChapInfo.Resp> getChapter(ChapInfo.Req req) {
        // Chapter lists and their contents (getContents) are separate calls with separate request
        // types.
        return apiService.getChapter(req);
    }

    @Override
    public Observable<ContentInfo.Resp> getContents(ContentInfo.Req req) {
        return apiService.getContents(req);
    }

    @Override
    public Observable<RelatedInfo.Resp> getRelated(RelatedInfo.Req req) {
        return apiService.getRelated(req);
    }

    @Override
    public Observable<TaskInfo.Resp> getTaskInfo(TaskInfo.Req req) {
        return apiService.getTaskInfo(req);
    }

    @Override
    public Observable<ReadTaskInfo.Resp> getReadTask(ReadTaskInfo.Req req, String access_token) {
        // Of the calls here, getHomeInfo, getReadTask, notifyRead, userCheckIn, submitCode and
        // good are the only ones that take a token.
        return apiService.getReadTask(req, access_token);
    }

    @Override
    public Observable<NotifyReadInfo.Resp> notifyRead(NotifyReadInfo.Req req, String access_token) {
        return apiService.notifyRead(req, access_token);
    }

    @Override
    public Observable<CheckInInfo.Resp> userCheckIn(CheckInInfo.Req req, String access_token) {
        return apiService.userCheckIn(req, access_token);
    }

    @Override
    public Observable<CfgInfo.Resp> getCfgInfo(CfgInfo.Req req) {
        return apiService.getCfgInfo(req);
    }

    @Override
    public Observable<PayInfo.Resp> getPayInfo(PayInfo.Req req) {
        // The pay info and the result report are independent calls; nothing here orders them.
        return apiService.getPayInfo(req);
    }

    @Override
    public Observable<PayResult.Resp> notifyPayResult(PayResult.Req req) {
        return apiService.notifyPayResult(req);
    }

    @Override
    public Observable<UserCodeInfo.Resp> submitCode(UserCodeInfo.Req req, String access_token) {
        // The token is passed along unchanged, as in the other token-taking calls.
        return apiService.submitCode(req, access_token);
    }

    @Override
    public Observable<CommentLikeInfo.Resp> commentsLike(CommentLikeInfo.Req req) {
        return apiService.commentsLike(req);
    }

    @Override
    public Observable<GoodInfo.Resp> good(GoodInfo.Req req, String access_token) {
        return apiService.good(req, access_token);
    }

    @Override
    public Observable<ClickAdsInfo.Resp> clickAds(ClickAdsInfo.Req req) {
        return apiService.clickAds(req);
    }

    @Override
    public Observable<HelpInfo.Resp> getHelp(HelpInfo.Req req) {
        return apiService.getHelp(req);
    }

    @Override
    public Observable<HelpDetailInfo.Resp> getHelpDetail(HelpDetailInfo.Req req) {
        return apiService.getHelpDetail(req);
    }

    @Override
    public Observable<Message.Resp> getMessages(Message.Req req) {
        return apiService.getMessages(req);
    }

    @Override
    public Observable<MessageRead.Resp> setMessagesReaded(MessageRead.Req req) {
        // doOnNext runs the consumer for each response before subscribers see it. An error
        // response never reaches it, and an exception thrown by the consumer turns into onError
        // for the subscriber.
        return apiService.setMessagesReaded(req).doOnNext(new MessageReadConsumer(this, req));
    }

    @Override
    public Observable<ChanInfo.Resp> uploadChannelInfo(ChanInfo.Req req) {
        return apiService.uploadChannelInfo(req);
    }

    @Override
    public Observable<AppUpdateInfo.Resp> checkAppUpdate(AppUpdateInfo.Req req) {
        return apiService.checkAppUpdate(req);
    }

    @Override
    public Observable<BuyInfo.Resp> reqBuy(BuyInfo.Req req) {
        // Returned unchanged; any purchase bookkeeping is left to the subscriber.
        return apiService.reqBuy(req);
    }

    @Override
    public Observable<EmailVerifyInfo.Resp> emailVerify(EmailVerifyInfo.Req req) {
        // Starting a verification and checking its status are separate calls, neither wrapped
        // here.
        return apiService.emailVerify(req);
    }

    @Override
    public Observable<EmailIsVerifyInfo.Resp> emailIsVerify(EmailIsVerifyInfo.Req req) {
        return apiService.emailIsVerify(req);
    }
}
