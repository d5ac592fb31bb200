/*
 * Handles the reply to a read-time report. It stores nextTime in BookConfigPrefs under
 * ReadTimeHelper's key, then shows the reward coins only if the presenter still has a view.
 */
package unnamed;

import android.util.Log;

import com.teltavik.reader.App;
import com.teltavik.source.bean.NotifyReadInfo;

public class ReadTimeCallback implements Consumer<NotifyReadInfo.Resp> {

    public final ReaderPresenterImpl view;

    public ReadTimeCallback(ReaderPresenterImpl view) {
        this.view = view;
    }

    @Override
    public void accept(NotifyReadInfo.Resp resp) {
        Log.e("通知阅读时长成功", "下一级：" + resp.nextTime + ",获得奖励" + resp.rewardCoin);

        BookConfigPrefs.putInt(App.getAppContext(), ReadTimeHelper.getNextTimeKey(), resp.nextTime);

        if (view.getView() != null) {
            view.getView().showRewardCoin(resp.rewardCoin);
        }
    }

}
