/*
 * Popup offering six reading background options that reports the chosen one to a listener. The
 * constructor inflates the layout, and initViews wires all six option images to onClick, sizes the
 * popup to its content and measures it. A touch outside the popup reaches onTouch and dismisses
 * it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

@SuppressWarnings("deprecation")
public class SkinPickerPopup
        extends PopupWindow
        implements View.OnClickListener,
        View.OnTouchListener {

    public Context context;
    public ImageView[] optionViews;
    /**
     * Optional; when null, selections are not reported.
     */
    public SelectListener listener;

    public SkinPickerPopup(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_white_skinpicker, null);
        setContentView(view);
        initViews(view);
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        String id;
        int index;
        // The first value passed is a mipmap resource id, not a position. The sixth option passes
        // -1 with id default_x, and an unknown view falls back to the first option.
        switch (view.getId()) {
            case R.id.tsp_option1:
                id = "default_0";
                index = R.mipmap.reading_background_type00;
                break;
            case R.id.tsp_option2:
                id = "default_1";
                index = R.mipmap.reading_background_type01;
                break;
            case R.id.tsp_option3:
                id = "default_2";
                index = R.mipmap.reading_background_type02;
                break;
            case R.id.tsp_option4:
                id = "default_3";
                index = R.mipmap.reading_background_type03;
                break;
            case R.id.tsp_option5:
                id = "default_4";
                index = R.mipmap.reading_background_type04;
                break;
            case R.id.tsp_option6:
                id = "default_x";
                index = -1;
                break;
            default:
                id = "default_0";
                index = R.mipmap.reading_background_type00;
                break;
        }
        if (listener != null) {
            listener.onSelected(index, id);
        }
        return;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_OUTSIDE arrives because the popup is outside-touchable with this object as its
        // touch interceptor. Returning true consumes it, and other events pass through.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            dismiss();
            return true;
        }
        return false;
    }

    public final void initViews(View view) {
        optionViews = new ImageView[6];
        optionViews[0] = view.findViewById(R.id.tsp_option1);
        optionViews[1] = view.findViewById(R.id.tsp_option2);
        optionViews[2] = view.findViewById(R.id.tsp_option3);
        optionViews[3] = view.findViewById(R.id.tsp_option4);
        optionViews[4] = view.findViewById(R.id.tsp_option5);
        optionViews[5] = view.findViewById(R.id.tsp_option6);
        for (ImageView v: optionViews) {
            v.setOnClickListener(this);
        }
        // Outside touches are delivered so onTouch can dismiss the popup.
        setOutsideTouchable(true);
        setTouchInterceptor(this);

        setBackgroundDrawable(context.getResources()
                .getDrawable(R.drawable.popup_transparent_background));

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take focus when shown.
        setFocusable(true);
        // Measuring now gives the content view measured dimensions before the popup is shown.
        view.measure(
                toMeasureSpec(getWidth()),
                toMeasureSpec(getHeight()));
    }

    /**
     * Turns a layout size into a measure spec: WRAP_CONTENT becomes UNSPECIFIED, and anything else
     * becomes EXACTLY with that size, e.g. 300 gives EXACTLY 300.
     */
    public static int toMeasureSpec(int size) {
        final int mode = size == ViewGroup.LayoutParams.WRAP_CONTENT ?
                View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), mode);
    }

    /**
     * Receives the mipmap resource id, or -1, and the string id of the chosen option.
     */
    public interface SelectListener {
        void onSelected(int index, String id);
    }
}
