package unnamed;

/**
 * Writes the picked day into the birthday dialog's field.
 */
public class DateSetListener implements DatePickerHelper.OnDateSetListener {
    public final BirthdayDialog dialog;

    public DateSetListener(BirthdayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateSet(long date) {
        dialog.dateInput.setText(DateUtils.formatDate(date, false));
    }
}
