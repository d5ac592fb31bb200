/*
 * Dialog with two text fields that reports its outcome to the listener under its dialogId. The
 * positive button sends action 1 with both strings; any other button sends action 0 with null.
 * Nothing is sent when no listener is set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.teltavik.reader.R;
import com.teltavik.reader.view.CommonBaseDialog;

public class TwoFieldInputDialog extends CommonBaseDialog {
  public EditText firstInput, secondInput;

  public TwoFieldInputDialog(Context context) {
    super(context,5);
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.dialog_two_input, null);
    setCustomView(view);
    firstInput = view.findViewById(R.id.input1);
    secondInput = view.findViewById(R.id.input2);
    setTitle(R.string.dialog_two_input_title);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      String firstInputString = firstInput.getText().toString();
      String secondInputString = secondInput.getText().toString();
      String[] value = null;
      // The array is sent when at least one field is non-empty, so one entry may be empty. For
      // example, ("a", "") sends {"a", ""}, while two empty fields send null.
      if (!TextUtils.isEmpty(firstInputString) || !TextUtils.isEmpty(secondInputString)) {
        value = new String[] {firstInputString, secondInputString};
      }
      if (listener != null) {
        listener.onDialogAction(dialogId, 1, value);
      }
    } else {
      if (listener != null) {
        listener.onDialogAction(dialogId, 0, null);
      }
    }
  }
}
