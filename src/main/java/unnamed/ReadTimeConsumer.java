/*
 * On each timer tick, advances the stored next-time value, refreshes the activity's reading
 * counter from today's total, and asks the reader presenter to announce it when the counter is
 * positive and equals the value stored under the next-time key.
 */
package unnamed;

import android.util.Log;

import com.teltavik.reader.ui.reader.ReaderActivity;

public class ReadTimeConsumer implements Consumer<Long> {

    public final ReaderActivity activity;

    public ReadTimeConsumer(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long tick) {
        // Uses the counter from before this tick's refresh, plus one.
        ReadTimeHelper.setNextTime(activity.getContext(),ReaderActivity.getReadingPara(activity)+1);
        ReaderActivity.setReadingPara(activity,ReadTimeHelper.getReadTimeOfToday(activity.getContext()));
        Log.e("更新阅读时长",""+ReaderActivity.getReadingPara(activity));
        int next=BookConfigPrefs.getInt(activity.getContext(),ReadTimeHelper.getNextTimeKey());
        if (ReaderActivity.getReadingPara(activity)>0&&ReaderActivity.getReadingPara(activity)==next) {
            Log.e("通知达到任务阅读时长",ReaderActivity.getReadingPara(activity)+","+next);
            ((ReaderPresenterImpl) activity.getPresenter()).notifyReadTime(ReaderActivity.getReadingPara(activity));
        }
    }
}
