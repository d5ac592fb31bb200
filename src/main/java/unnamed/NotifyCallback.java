/*
 * Image load callback for the notify screen. Once the image loads, the close button finishes the
 * activity and a touch outside also finishes it; a load error leaves both unset.
 */
package unnamed;

import com.squareup.picasso.Callback;

import com.teltavik.reader.ui.main.NotifyActivity;

public class NotifyCallback implements Callback {
   public final NotifyActivity activity;

   public NotifyCallback(NotifyActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess() {
      this.activity.findViewById(R.id.close).setOnClickListener(v -> this.activity.finish());
      this.activity.setFinishOnTouchOutside(true);
   }

   @Override
   public void onError(Exception e) {
   }
}
