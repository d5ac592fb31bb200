/*
 * Presents an ad view. It applies a chosen zzua size to a container and the layout holder,
 * remembers that size, and reports it as AdSizeInfo; before any size is applied it falls back to
 * the configured sizes. loadAd queues an ad-load notification on the executor and then runs the
 * base class load on the calling thread, so the two can overlap. destroy only stops the refresher.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzua;

import java.util.concurrent.Executor;

/*
 * AdViewPresenter
 * Manages the ad view of the associated ad component.
 */
public final class AdViewPresenter extends AdPresenter {
    public final Executor executor;
    public final View adView;
    public final AdLayoutHolder adLayout;
    public final AdSizeInfo adSizeProvider;
    public final AdLoader adLoader;
    public final AdRefresher adRefresher;
    public final AdRequestProvider<AdLoadTarget> adRequestProvider;
    public final VideoControllerProvider videoControllerProvider;
    public final Context context;
    /**
     * Null until applyAdSize succeeds; getAdSize checks it to choose between the applied size and
     * the configured ones.
     */
    public zzua currentAdSize;

    public AdViewPresenter(AdPresenterComponents components, Context context, AdSizeInfo adSizeProvider,
            View adView, AdLayoutHolder adLayout, VideoControllerProvider videoControllerProvider,
            AdLoader adLoader, AdRefresher adRefresher, AdRequestProvider<AdLoadTarget> adRequestProvider,
            Executor executor) {
        super(components);
        this.context = context;
        this.adView = adView;
        this.adLayout = adLayout;
        this.adSizeProvider = adSizeProvider;
        this.videoControllerProvider = videoControllerProvider;
        this.adLoader = adLoader;
        this.adRefresher = adRefresher;
        this.adRequestProvider = adRequestProvider;
        this.executor = executor;
    }

    @Override
    public final void applyAdSize(ViewGroup viewGroup, zzua adSize) {
        // Both the container and the layout holder must be non-null; otherwise nothing is applied
        // and currentAdSize keeps its previous value.
        if (viewGroup != null && adLayout != null) {
            adLayout.onLayout(AdSizeConverter.convert(adSize));
            viewGroup.setMinimumHeight(adSize.O00000o0);
            viewGroup.setMinimumWidth(adSize.O00000oo);
            currentAdSize = adSize;
        }
    }

    @Override
    public final void loadAd() {
        // The task reads getAdLoaderFactory twice, once to check it and once to call it. A
        // RemoteException is only logged, so a failed notification does not stop the load.
        executor.execute(() -> {
            if (adLoader.getAdLoaderFactory() != null) {
                try {
                    adLoader.getAdLoaderFactory().onResult(adRequestProvider.get(), AdRequestUtils.build(context));
                } catch (RemoteException ex) {
                    AdLogger.error("RemoteException when notifyAdLoad is called", ex);
                }
            }
        });
        // This runs right after the task is queued, without waiting for it, so the order of the
        // two steps depends on the executor.
        super.loadAd();
    }

    @Override
    public final AdVideoController getVideoController() {
        // An AdException from the provider yields null, so callers must handle a missing video
        // controller.
        try {
            return videoControllerProvider.getVideoController();
        } catch (AdException e) {
            return null;
        }
    }

    @Override
    public final AdSizeInfo getAdSize() {
        // An applied size takes precedence; before one exists, the size comes from
        // adConfig.adSizes combined with the injected AdSizeInfo.
        return currentAdSize != null ? AdSizeUtils.convert(currentAdSize) :
                AdSizeUtils.convert(adConfig.adSizes, adSizeProvider);
    }

    @Override
    public final View getAdView() {
        return adView;
    }

    @Override
    public final void destroy() {
        adRefresher.stop();
    }

    @Override
    public final int getAdType() {
        // Reads through adData.response.details, so ad data must already be loaded; a null
        // anywhere in that chain throws NullPointerException.
        return adData.response.details.adType;
    }
}
