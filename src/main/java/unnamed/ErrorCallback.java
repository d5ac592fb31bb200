/*
 * Consumer of Throwable that holds a ReaderActivity. Its accept method ignores every error it
 * receives.
 */
package unnamed;

import com.teltavik.reader.ui.reader.ReaderActivity;

public class ErrorCallback implements Consumer<Throwable> {
   public final ReaderActivity activity;

   public ErrorCallback(ReaderActivity activity) {
      this.activity = activity;
   }

   @Override
   public void accept(Throwable throwable) {

   }
}
