/*
 * Birthday input dialog: a text field that opens a date picker bounded from 1950-01-01 to the
 * present, with the dialog buttons reporting to the base dialog's listener. Confirming sends
 * action 1 with the entered text as a one-element array, or null when the field is empty. Any
 * other button sends action 0 with null.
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

public class BirthdayDialog extends CommonBaseDialog implements View.OnClickListener {

    public EditText dateInput;
    public DatePickerHelper datePicker;

    public BirthdayDialog(Context context) {
        super(context, 2);
        View contentView = LayoutInflater.from(context).inflate(R.layout.common_dialog_with_input, null);
        setCustomView(contentView);
        dateInput = contentView.findViewById(R.id.common_dialog_input);
        setTitle(R.string.dialog_date_title);
        // The picker is created before the click listener is attached, so onClick(View) finds it
        // already set.
        initDatePicker();
        dateInput.setOnClickListener(this);
    }

    public final void initDatePicker() {
        // Repeated calls reuse the existing picker instead of building a new one.
        if (datePicker != null) {
            return;
        }
        // Lower bound at the start of that day; parseDate yields 0 if parsing fails.
        long startDate = DateUtils.parseDate("1950-01-01", false);
        long endDate = System.currentTimeMillis();
        datePicker = new DatePickerHelper(getContext(), new DateSetListener(this), startDate, endDate);
        datePicker.setLooping(true);
        datePicker.setTimeVisible(false);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            String text = dateInput.getText().toString();
            String[] newValues = TextUtils.isEmpty(text) ? null : new String[]{text};
            if (listener != null) {
                listener.onDialogAction(dialogId, 1, newValues);
            }
        } else {
            if (listener != null) {
                listener.onDialogAction(dialogId, 0, null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_dialog_input: {
                EditText edit = (EditText) v;
                String text = edit.getText().toString();
                edit.clearFocus();
                // An empty field opens the picker at the current time; otherwise it opens at the
                // date already shown in the field.
                if (TextUtils.isEmpty(text)) {
                    datePicker.show(System.currentTimeMillis());
                } else {
                    datePicker.showDate(text);
                }
                break;
            }
        }
    }
}
