/*
 * Keeps one preloaded reward ad ready for an activity. Construction initializes the Mobile Ads SDK
 * and enqueues an ad. Each poll refills the queue, so a replacement starts loading before the next
 * request. Ads use the locale's unit id, or a built-in fallback id when that id is empty.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;
import com.teltavik.reader.ads.RewardAdsWrapper;

import java.util.LinkedList;
import java.util.Queue;

public class RewardAdsLoader {

	public Activity activity;

	public RewardAdsLoader(Activity ctx) {
		this.activity = ctx;
		MobileAds.initialize(ctx);
		fillQueue();
	}

	public static RewardAdsLoader create(Activity ctx) {
		return new RewardAdsLoader(ctx);
	}

	public Queue<RewardAdsWrapper> adQueue = new LinkedList<>();


	public RewardAdsWrapper getReadyAd() {
		RewardAdsWrapper ad = pollAd();
		// An unavailable ad is discarded once and the fresh one, still loading, is returned:
		// callers show the result without a null check.
		if (!ad.isAvailable()) {
			ad = pollAd();
		}
		return ad;
	}

	public final void fillQueue() {
		if (adQueue.size() < 1) {
			// The target size is 1, and this branch runs only for an empty queue, so count is
			// always 1 here.
			int count = 1 - adQueue.size();
			for (int i = 1; i <= count; i++) {
				enqueueAd();
			}
		}
	}

	public final RewardAdsWrapper pollAd() {
		if (adQueue.size() == 0) {
			fillQueue();
		}
		// The refill above ensures the queue is not empty, so ad is non-null. The fill after the
		// poll starts loading a replacement.
		RewardAdsWrapper ad = adQueue.poll();
		fillQueue();
		return ad;
	}

	public final void enqueueAd() {
		String adUnitId = LocaleManager.getInstance().getRewardAdUnitId();
		if (TextUtils.isEmpty(adUnitId)) {
			adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
		}
		adQueue.offer(new RewardAdsWrapper(activity, adUnitId));
	}

}
