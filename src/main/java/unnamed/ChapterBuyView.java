/*
 * Popup panel that shows a chapter's price, the current profile's coin balance, an auto-buy
 * checkbox persisted in BookConfigPrefs, and an ad countdown. The constructor stores the chapter
 * and binds views from contentView; bindViews ends in updateChapter, which refreshes the texts and
 * starts an ad-info request on the io scheduler, observed on the main thread. When the reply
 * arrives, updateCountdown either ticks once a second until the ad time passes or shows how many
 * ad views remain. Click handling persists the checkbox and forwards countdown and cancel clicks
 * to listeners the caller sets.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.R;
import com.teltavik.source.bean.InitAdsInfo;

import rx.Subscription;
import rx.schedulers.Schedulers;

// 章节购买全局浮层
public class ChapterBuyView extends PanelView implements View.OnClickListener {
    public TextView titleView;
    public TextView coinsView;
    public ProgressBar progressBar;
    public TextView countdownView;
    public CheckBox autoBuyCheckBox;
    public View.OnClickListener confirmListener;
    public View.OnClickListener countdownClickListener;
    public ProgressItem chapterInfo;
    public int coins;

    public int measuredWidth;
    public int measuredHeight;
    /**
     * Kept so a later updateChapter can cancel an ad request that is still in flight.
     */
    public Subscription adsSubscription;
    /**
     * The single pending countdown runnable; it is removed before a new one is posted or on each
     * chapter update, so at most one tick is queued.
     */
    private Runnable countdownTick;

    public ChapterBuyView(Context context, ProgressItem chapter) {
        super(context);
        this.chapterInfo = chapter;
        this.coins = SessionManager.getInstance().getCurrentProfile().getCoins();
        bindViews();
    }

    public void setCountdownClickListener(View.OnClickListener countdownClickListener) {
        this.countdownClickListener = countdownClickListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public final void bindViews() {
        titleView = contentView.findViewById(R.id.chap_title);
        coinsView = contentView.findViewById(R.id.coins);
        ((Button) contentView.findViewById(R.id.btn_cancel)).setOnClickListener(this);
        autoBuyCheckBox = contentView.findViewById(R.id.auto_buy);
        boolean isAutoBuyEnable = BookConfigPrefs.getBoolean(context, "chap.auto.buy");
        autoBuyCheckBox.setChecked(isAutoBuyEnable);
        autoBuyCheckBox.setOnClickListener(this);
        countdownView = contentView.findViewById(R.id.countdown);
        progressBar = contentView.findViewById(R.id.progress_bar);
        // The lambda reads countdownClickListener at click time, so the listener may be set after
        // construction.
        countdownView.setOnClickListener((View view) -> {
            if (countdownClickListener != null) {
                countdownClickListener.onClick(view);
            }
        });
        updateChapter(chapterInfo);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.auto_buy) {
            BookConfigPrefs.putBoolean(context, "chap.auto.buy", autoBuyCheckBox.isChecked());
        } else if (v.getId() == R.id.btn_cancel) {
            // Only a checked box is written here; an unchecked box leaves the stored value
            // unchanged.
            if (autoBuyCheckBox.isChecked()) {
                BookConfigPrefs.putBoolean(context, "chap.auto.buy", true);
            }
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        }
    }

    /**
     * at is in milliseconds since the epoch. For example adTime 0 with showNum 3 gives at 0, which
     * the current time already passes, so the view shows the watch text with 3 and is enabled.
     */
    public final void updateCountdown(long at, int times) {
        long current = System.currentTimeMillis();
        if (current < at) {
            TimeUtils.TimeParts timeParts = TimeUtils.split(at);
            countdownView.setText(countdownView.getContext().getString(R.string.ad_countdown,
                    timeParts.hours, timeParts.minutes, timeParts.seconds));
            countdownView.setEnabled(false);
            countdownView.removeCallbacks(countdownTick);
            countdownTick = () -> updateCountdown(at, times);
            countdownView.postDelayed(countdownTick, 1000);
        } else {
            if (times > 0) {
                countdownView.setText(countdownView.getContext().getString(R.string.ad_watch, times));
            } else {
                countdownView.setText(R.string.ad_none_left);
            }
            // With no views left the countdown view stays disabled, so its click listener does not
            // fire.
            countdownView.setEnabled(times > 0);
        }
    }

    public void updateChapter(ProgressItem chapter) {
        this.chapterInfo = chapter;
        this.coins = SessionManager.getInstance().getCurrentProfile().getCoins();
        String title = String.format(context.getString(R.string.chapter_price), chapterInfo.getCount());
        titleView.setText(title);
        String coinsText = String.format(context.getString(R.string.coins_balance), coins);
        coinsView.setText(coinsText);
        autoBuyCheckBox.setChecked(BookConfigPrefs.getBoolean(autoBuyCheckBox.getContext(), "chap.auto.buy"));
        // The countdown stays hidden and the progress bar visible until the request succeeds;
        // errors are ignored, so a failed request leaves them that way.
        countdownView.setVisibility(View.INVISIBLE);
        countdownView.removeCallbacks(countdownTick);
        countdownTick = null;
        progressBar.setVisibility(View.VISIBLE);
        if (adsSubscription != null && !adsSubscription.isUnsubscribed()) {
            adsSubscription.unsubscribe();
        }
        ApiService api = ((AppComponent) ServiceLocator.getSystemComponent(context)).getApiService();
        adsSubscription = api.initAds(new InitAdsInfo.Req(SessionManager.getInstance().getCurrentProfile().getUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(adRes -> {
                            // adTime is scaled by 1000 so it can be compared with
                            // System.currentTimeMillis.
                            updateCountdown(adRes.adTime * 1000L, adRes.showNum);
                            progressBar.setVisibility(View.GONE);
                            countdownView.setVisibility(View.VISIBLE);
                        },
                        err -> {
                        });
    }

    @Override
    public void setPopupSize(int width, int height) {
        // The height stays at the measured content height.
        setWidth(width);
        setHeight(measuredHeight);
    }

    @Override
    public View createView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_chapter_buy, null);
        // Measuring the unattached view yields the sizes that setPopupSize reads later.
        DisplayUtils.measureView(contentView);

        measuredWidth = contentView.getMeasuredWidth();
        measuredHeight = contentView.getMeasuredHeight();
        return contentView;
    }
}
