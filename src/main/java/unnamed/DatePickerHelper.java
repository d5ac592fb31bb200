package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Date picker limited to [startTime, endTime]. The picked day reaches the listener as milliseconds
 * at midnight of that day.
 */
public class DatePickerHelper {

    public interface OnDateSetListener {
        void onDateSet(long date);
    }

    public Context context;
    public OnDateSetListener listener;
    public long startTime;
    public long endTime;
    public boolean cancelable = true;
    public DatePickerDialog dialog;

    public DatePickerHelper(Context context, OnDateSetListener listener, long startTime, long endTime) {
        this.context = context;
        this.listener = listener;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Only the date is ever picked, so there is no time part to show.
     */
    public void setTimeVisible(boolean visible) {
    }

    /**
     * The platform picker always wraps its wheels and animates, so these are kept for the callers.
     */
    public void setLooping(boolean looping) {
    }

    public void setAnimated(boolean animated) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void show(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(startTime, Math.min(endTime, time)));
        dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            if (listener != null) {
                listener.onDateSet(picked.getTimeInMillis());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(startTime);
        dialog.getDatePicker().setMaxDate(endTime);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /**
     * The text is a "yyyy-MM-dd" date; text that does not parse opens at the earliest day.
     */
    public void showDate(String date) {
        show(DateUtils.parseDate(date, false));
    }

    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        listener = null;
    }
}
