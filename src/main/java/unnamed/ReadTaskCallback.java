/*
 * Handles a read-task response. If the presenter still has a view, it saves resp.nextTime in the
 * book preferences under ReadTimeHelper's next-time key and shows the task. Otherwise the response
 * is dropped.
 */
package unnamed;

import com.teltavik.source.bean.ReadTaskInfo;

public class ReadTaskCallback implements Consumer<ReadTaskInfo.Resp> {
   public final BookShelfSyncPresenter presenter;

   public ReadTaskCallback(BookShelfSyncPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(ReadTaskInfo.Resp resp) {
      if (presenter.getView() != null) {
         BookConfigPrefs.putInt(
               presenter.getView().getContext(),
               ReadTimeHelper.getNextTimeKey(),
               resp.nextTime);
         presenter.getView().showReadTask(resp);
      }
   }
}
