/*
 * Shows a dialog titled with the reminder string that holds two buttons. A click on either button
 * passes the owning activity to the matching ActionHelper callback and then closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.teltavik.reader.R;

public class ActionDialog extends Dialog implements View.OnClickListener {

    public Button primaryButton;
    public Button secondaryButton;

    /**
     * Kept as an Activity, not just the Dialog's Context, so that onClick can hand it to
     * ActionHelper.
     */
    public Activity activity;

    public ActionDialog(Activity context) {
        super(context);
        this.activity=context;
        View view = this.getLayoutInflater().inflate(R.layout.action_dialog, null);
        this.setContentView(view);
        this.setTitle(R.string.reminder);
        primaryButton = view.findViewById(R.id.primary_action_button);
        secondaryButton = view.findViewById(R.id.secondary_action_button);
        primaryButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.primary_action_button:
                ActionHelper.onPrimaryAction(activity);
                // The dialog is dismissed only after the helper returns, so an exception thrown by
                // the helper leaves it open.
                this.dismiss();
                break;
            case R.id.secondary_action_button:
                ActionHelper.onSecondaryAction(activity);
                this.dismiss();
                break;
        }
    }
}
