/*
 * Writes a date chosen in the picker into the signup screen's birth date field, formatted by
 * DateUtils.formatDate with its second argument false.
 */
package unnamed;

import com.teltavik.reader.ui.user.signup.SignupActivity;

public class BirthDateListener implements DatePickerHelper.OnDateSetListener {
	public final SignupActivity activity;

	public BirthDateListener(SignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(long date) {
		activity.accountBirth.setText(DateUtils.formatDate(date, false));
	}
}
