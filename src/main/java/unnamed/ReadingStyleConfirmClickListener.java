/*
 * A click listener that keeps the ReadingStylePanel it was made with; a click runs no code.
 */
package unnamed;

import android.view.View;

public class ReadingStyleConfirmClickListener implements View.OnClickListener {
    public final ReadingStylePanel owner;

    public ReadingStyleConfirmClickListener(ReadingStylePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
