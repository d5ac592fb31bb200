/*
 * Popup panel for choosing a text style and a text colour. Construction adds the default typeface,
 * looks up views in contentView, then restores the saved style index and wires the click
 * listeners. The order matters because bindViews reads the arrays that findViews fills and indexes
 * typefaces. A click on a style button moves the highlight and reports the index, a click on a
 * colour button reports that colour, and the confirm button has its own listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teltavik.reader.R;

import java.util.ArrayList;
import java.util.List;

public class ReadingStylePanel extends PanelView implements View.OnClickListener {
    /**
     * Parallel to colorButtons: clicking colorButtons[i] reports colors[i], so the two arrays must
     * keep the same length and order.
     */
    public int[] colors;
    public FloatingActionButton[] colorButtons;
    public TextView[] fontPreviews;
    public Button confirmButton;
    /**
     * A button's position in this array is the style index that is stored in selectedIndex and
     * reported to the listener.
     */
    public Button[] styleButtons;

    /**
     * Indexed in step with fontPreviews, so it needs at least one entry per preview.
     * addDefaultTypeface supplies the single one needed here.
     */
    public List<Typeface> typefaces = new ArrayList<Typeface>();

    public TextView titleView;


    /**
     * Index into styleButtons of the highlighted style. It starts at 0 and may be replaced by the
     * saved value in bindViews.
     */
    public int selectedIndex;
    /**
     * May be null, in which case clicks only update the highlight.
     */
    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public ReadingStylePanel(Context context) {
        super(context);

        addDefaultTypeface();
        findViews();
        bindViews();
    }

    @Override
    public View createView() {
        return LayoutInflater.from(context).inflate(
                R.layout.reading_style_dialog_layout, null);
    }

    public final void addDefaultTypeface() {
        typefaces.add(Typeface.DEFAULT);
    }

    public final void bindViews() {
        TextStyleConfig paintInfo = (TextStyleConfig) BookConfigPrefs.getObject(context,
                "BookPageFactory_paint_info");
        // The saved config's radius field is used as the style index, and it must be a valid index
        // into styleButtons before updateStyleButtons runs.
        if (paintInfo != null) selectedIndex = paintInfo.radius;
        updateStyleButtons();

        // Each preview i takes typefaces.get(i).
        for (int i = 0; i < fontPreviews.length; i++) {
            TextView fontPreview = fontPreviews[i];
            fontPreview.setTypeface(typefaces.get(i));
        }

        for (Button textStyleButton : styleButtons) {
            textStyleButton.setOnClickListener(this);
        }
        for (FloatingActionButton textColorButton : colorButtons) {
            textColorButton.setOnClickListener(this);
        }
        // Confirmation is handled by ReadingStyleConfirmClickListener, which receives this panel.
        confirmButton.setOnClickListener(new ReadingStyleConfirmClickListener(this));
    }

    public final void updateStyleButtons() {
        Resources resources = context.getResources();
        int textColor = resources.getColor(R.color.black);
        int selectedColor = resources.getColor(R.color.password_entry_nonsensitive);
        // Buttons are matched by view id, so style buttons need distinct ids. The match gets the
        // selected label, colour and a 5-pixel stroke, and every other button gets the default
        // label in black.
        Button selectedButton = styleButtons[selectedIndex];
        for (Button textStyleButton : styleButtons) {
            if (textStyleButton.getId() == selectedButton.getId()) {
                textStyleButton.setText(R.string.string_809);
                textStyleButton.setTextColor(selectedColor);
                // The cast requires each style button's background to be a GradientDrawable.
                GradientDrawable background = (GradientDrawable)
                        textStyleButton.getBackground();
                background.setStroke(5, selectedColor);
            } else {
                textStyleButton.setText(R.string.string_808);
                textStyleButton.setTextColor(textColor);
                GradientDrawable background = (GradientDrawable)
                        textStyleButton.getBackground();
                background.setStroke(5, textColor);
            }
        }
    }

    public final void findViews() {
        Resources resources = context.getResources();
        // Order pairs with colorButtons: light_blue with light, red with sepia, green with green,
        // orange with coal, and white with dark.
        colors = new int[]{
                resources.getColor(R.color.light_blue),
                resources.getColor(R.color.red),
                resources.getColor(R.color.green),
                resources.getColor(R.color.orange),
                resources.getColor(R.color.white)};
        titleView = contentView.findViewById(R.id.title);
        fontPreviews = new TextView[]{
                (TextView) contentView.findViewById(R.id.custom_font_1)};
        confirmButton = contentView.findViewById(R.id.confirm_button);
        styleButtons = new Button[]{
                (Button) contentView.findViewById(R.id.custom_style_1)};
        colorButtons = new FloatingActionButton[]{
                (FloatingActionButton) contentView.findViewById(R.id.light),
                (FloatingActionButton) contentView.findViewById(R.id.sepia),
                (FloatingActionButton) contentView.findViewById(R.id.green),
                (FloatingActionButton) contentView.findViewById(R.id.coal),
                (FloatingActionButton) contentView.findViewById(R.id.dark)};
    }

    public void onClick(View v) {
        // The defaults keep the current index and a colour of 0, so a click on a view that is in
        // neither array changes nothing.
        int styleIndex = selectedIndex;
        for (int i = 0; i < styleButtons.length; i++) {
            if (v.getId() == styleButtons[i].getId()) {
                styleIndex = i;
                break;
            }
        }

        // 0 means no colour button matched, so the listener hears only about non-zero colours.
        int color = 0;
        for (int i = 0; i < colorButtons.length; i++) {
            if (v.getId() == colorButtons[i].getId()) {
                color = colors[i];
                break;
            }
        }

        // Clicking the style that is already selected neither redraws nor calls back.
        if (styleIndex != selectedIndex) {
            selectedIndex = styleIndex;
            updateStyleButtons();
            if (listener != null) listener.onStyleSelected(selectedIndex);
        }

        if (color != 0 && listener != null) listener.onColorSelected(color);
    }

    @Override
    public void setPopupSize(int width, int height) {
        setWidth(width);
        // The width is used as given, but the height is scaled to a fifth: for example, 1920
        // becomes 384.
        setHeight((int) (height * 0.2));
    }

    public interface Listener {
        void onStyleSelected(int index);

        void onColorSelected(int color);
    }
}
