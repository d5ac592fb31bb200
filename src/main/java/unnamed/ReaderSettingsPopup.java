/*
 * Reader settings panel with four theme buttons, three flip-style buttons, brightness and
 * font-size seek bars with step arrows, and a switch. Theme and flip style are kept as indexes t_i
 * and f_i into the button arrays and into the colour tables a and b. Every change repaints the
 * buttons, seek bars and switch from these indexes and is reported through SettingListener when
 * one is set. The constructor restores saved values before it attaches any listener.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;

import com.teltavik.reader.ui.reader.view.SwitchView;

public class ReaderSettingsPopup extends PanelView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public CardView cardView;
    public SwitchView swv;
    /**
     * Theme buttons in order theme_1 to theme_4; index j is paired with a[j] and b[j].
     */
    public Button[] t = new Button[4];
    public Button[] f = new Button[3];
    public SeekBar[] sb = new SeekBar[2];
    public ImageView[] ibtns = new ImageView[4];
    /**
     * Both come from BookConfigPrefs and are used directly as array indexes, so t_i must stay
     * within 0 to 3 and f_i within 0 to 2.
     */
    public int t_i;
    public int f_i;
    /**
     * a holds each theme's background colour, used for the card and the theme button fill. b holds
     * its accent colour, used for selected strokes, seek-bar tint and the switch mask.
     */
    public int[] a = new int[4];
    public int[] b = new int[4];

    public SettingListener listener;
    public Resources res;

    public interface SettingListener {

        void onFontSizeChanged(int i);

        void onFlipStyleChanged(int i);

        void onThemeChanged(int i);
    }


    @Override
    public View createView() {
        return LayoutInflater.from(this.context).inflate(R.layout.popup_reader_settings, null);
    }

    @Override
    public void setPopupSize(int width, int height) {
        // The panel takes 95% of the given width and 45% of the height; for example, 1080 by 1920
        // gives 1026 by 864.
        setWidth((int) (((double) width) * 0.95d));
        setHeight((int) (((double) height) * 0.45d));
    }

    public ReaderSettingsPopup(Context context) {
        super(context);
        // Order matters here. initColors fills a and b before initSettings paints with them, and
        // initViews binds every view that initSettings touches.
        res = this.context.getResources();
        initColors();
        initViews();
        initSettings();
    }

    public static SwitchView getSwitchView(ReaderSettingsPopup popup) {
        return popup.swv;
    }

    public final void initViews() {
        this.cardView = this.contentView.findViewById(R.id.setting_card);
        this.swv = this.contentView.findViewById(R.id.switch_view);
        this.t[0] = this.contentView.findViewById(R.id.theme_1);
        this.t[1] = this.contentView.findViewById(R.id.theme_2);
        this.t[2] = this.contentView.findViewById(R.id.theme_3);
        this.t[3] = this.contentView.findViewById(R.id.theme_4);
        this.f[0] = this.contentView.findViewById(R.id.flip_1);
        this.f[1] = this.contentView.findViewById(R.id.flip_2);
        this.f[2] = this.contentView.findViewById(R.id.flip_3);
        this.sb[0] = this.contentView.findViewById(R.id.brightness_seek);
        this.sb[1] = this.contentView.findViewById(R.id.font_size_seek);
        // The brightness bar starts at the activity's current brightness. Seek-bar listeners are
        // not attached yet, so this fires no onProgressChanged.
        this.sb[0].setProgress(BrightnessUtil.getBrightness((Activity) this.context));
        this.ibtns[0] = this.contentView.findViewById(R.id.brightness_down);
        this.ibtns[1] = this.contentView.findViewById(R.id.brightness_up);
        this.ibtns[2] = this.contentView.findViewById(R.id.font_down);
        this.ibtns[3] = this.contentView.findViewById(R.id.font_up);
    }

    public final void initColors() {
        this.a[0] = -1251885;
        this.a[1] = -855567;
        this.a[2] = -1968921;
        this.a[3] = -45726394;
        this.b[0] = -2844830;
        this.b[1] = -14636601;
        this.b[2] = -13325942;
        this.b[3] = -13926193;
    }

    public final void initSettings() {
        TextStyleConfig objBook = (TextStyleConfig) BookConfigPrefs.getObject(this.context, "BookPageFactory_paint_info");
        if (objBook != null) {
            // The stored titleSize is shifted down by 30 to get the bar position; for example,
            // titleSize 50 shows as progress 20. onFontSizeChanged later receives this raw
            // progress, not titleSize.
            this.sb[1].setProgress(objBook.titleSize - 30);
        }

        this.t_i = BookConfigPrefs.getInt(this.context, "SettingPopup_Theme");
        this.f_i = BookConfigPrefs.getInt(this.context, "SettingPopup_FlipStyle");

        // f_i is read before this call because setTheme repaints the flip buttons from it. With
        // t_i already equal to the argument, the animation runs from a colour to itself. The
        // listener is still null here, so the restore reports nothing.
        setTheme(this.t_i);
        for (Button button : this.t) {
            button.setOnClickListener(this);
        }
        for (Button button2 : this.f) {
            button2.setOnClickListener(this);
        }
        for (SeekBar seekBar : this.sb) {
            seekBar.setOnSeekBarChangeListener(this);
        }
        for (ImageView imageButton : this.ibtns) {
            imageButton.setOnClickListener(this);
        }

        this.swv.setOnCheckedChangeListener(new SwitchCheckedListener(this));
    }

    public final void setTheme(int i) {
        // Animates the card from the old theme's background a[t_i] to the new a[i] over 500 ms.
        // The animator is built while t_i still holds the old index, and t_i is updated
        // afterwards. ArgbEvaluator blends each colour channel instead of interpolating the raw
        // integers.
        ObjectAnimator animator = ObjectAnimator.ofInt(this.cardView, "cardBackgroundColor", new int[]{this.a[this.t_i], this.a[i]}).setDuration(500);
        animator.setEvaluator(new ArgbEvaluator());
        animator.start();
        t_i = i;
        // These repaints all read the updated t_i, so they must run after the assignment.
        updateThemeButtons();
        tintSeekBars();
        // Flip buttons are redrawn because the selected one's stroke uses the theme accent b[t_i].
        updateFlipStyleButtons();
        swv.setMaskColor(b[t_i]);
        if (listener != null) {
            listener.onThemeChanged(t_i);
        }
    }

    public final void setFlipStyle(int i) {
        f_i = i;
        updateFlipStyleButtons();
        if (listener != null) {
            listener.onFlipStyleChanged(f_i);
        }
    }

    public final void updateThemeButtons() {
        Button selectedTheme = this.t[this.t_i];
        for (int j = 0; j < this.t.length; j++) {
            GradientDrawable gd = (GradientDrawable) this.t[j].getBackground();
            gd.setColor(this.a[j]);
            // Selection is matched by view id, so each theme button needs a distinct id. The
            // selected button gets a 5-pixel stroke in its accent colour. The others get a stroke
            // equal to their fill, which shows no border.
            if (this.t[j].getId() == selectedTheme.getId()) {
                gd.setStroke(5, this.b[j]);
            } else {
                gd.setStroke(5, this.a[j]);
            }
        }
    }

    public final void tintSeekBars() {
        for (SeekBar seekBar : this.sb) {
            LayerDrawable layerDrawable = (LayerDrawable) seekBar.getProgressDrawable();
            // Only layer 1 of the progress LayerDrawable is tinted, so that drawable needs at
            // least two layers; the thumb gets the same accent colour.
            Drawable progress = layerDrawable.getDrawable(1);
            progress.setColorFilter(this.b[this.t_i], PorterDuff.Mode.SRC);
            Drawable thumb = seekBar.getThumb();
            thumb.setColorFilter(this.b[this.t_i], PorterDuff.Mode.SRC);
        }
    }

    public final void updateFlipStyleButtons() {
        Button selectedFlip = this.f[this.f_i];
        for (Button button : this.f) {
            GradientDrawable gradientDrawable = (GradientDrawable) button.getBackground();
            if (button.getId() == selectedFlip.getId()) {
                gradientDrawable.setStroke(5, this.b[this.t_i]);
            } else {
                // Unselected flip buttons get a fixed stroke colour that does not change with the
                // theme.
                gradientDrawable.setStroke(5, -4079424);
            }
        }
    }

    public int getTheme() {
        return this.t_i;
    }

    public int getFlipStyle() {
        return this.f_i;
    }

    @Override
    public void onClick(View view) {
        // Each loop stops at the first button whose id matches the clicked view. A view in neither
        // array, or an already selected button, leaves i2 and i3 equal to the current indexes, so
        // neither setter runs.
        int i;
        int i2 = this.t_i;
        int i3 = this.f_i;
        for (i = 0; i < this.t.length; i++) {
            if (view.getId() == this.t[i].getId()) {
                i2 = i;
                break;
            }
        }
        for (i = 0; i < this.f.length; i++) {
            if (view.getId() == this.f[i].getId()) {
                i3 = i;
                break;
            }
        }
        if (i2 != this.t_i) {
            setTheme(i2);
        }
        if (i3 != this.f_i) {
            setFlipStyle(i3);
        }
        // Arrow buttons are matched by id separately, so a click on an arrow never changes the
        // theme or the flip style.
        for (ImageView imageButton : this.ibtns) {
            if (imageButton.getId() == view.getId()) {
                onArrowClick(view.getId());
            }
        }
    }

    public final void onArrowClick(int click) {
        int progress;
        // Brightness steps by 5 and moves only while progress is above 5 going down or below 250
        // going up. For example, 7 becomes 2, 248 becomes 253, and 250 stays. setProgress then
        // fires onProgressChanged, which applies the value again and unchecks the switch.
        switch (click) {
            case R.id.brightness_down:
                // brightness down
                progress = this.sb[0].getProgress();
                if (progress > 5) {
                    BrightnessUtil.setBrightness((Activity) this.context, (float) (progress - 5));
                    this.sb[0].setProgress(progress - 5);
                    return;
                }
                return;
            case R.id.brightness_up:
                // brightness up
                progress = this.sb[0].getProgress();
                if (progress < 250) {
                    BrightnessUtil.setBrightness((Activity) this.context, (float) (progress + 5));
                    this.sb[0].setProgress(progress + 5);
                    return;
                }
                return;
            // Font size steps by 5 and moves only while progress is below 95 going up or above 5
            // going down; for example, 93 becomes 98. setProgress already reaches
            // onStopTrackingTouch through onProgressChanged, and the explicit call here reports
            // the same value again.
            case R.id.font_up:
                // font size up
                progress = this.sb[1].getProgress();
                if (progress < 95) {
                    this.sb[1].setProgress(progress + 5);
                    onStopTrackingTouch(this.sb[1]);
                    return;
                }
                return;
            case R.id.font_down:
                // font size down
                progress = this.sb[1].getProgress();
                if (progress > 5) {
                    this.sb[1].setProgress(progress - 5);
                    onStopTrackingTouch(this.sb[1]);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any brightness change, whether from the user or from setProgress, unchecks the switch
        // and then applies the bar value as the brightness.
        if (seekBar.getId() == R.id.brightness_seek) {
            this.swv.setChecked(false);
            BrightnessUtil.setBrightness((Activity) this.context, progress);
        }

        if (seekBar.getId() == R.id.font_size_seek) {
            // Routing through onStopTrackingTouch reports font size on every progress step, not
            // only when the user lets go.
            onStopTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touching the brightness bar unchecks the switch even before its value moves.
        if (seekBar.getId() == R.id.brightness_seek) {
            this.swv.setChecked(false);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Does nothing until setListener has been called; the raw seek-bar progress is what gets
        // reported.
        if (seekBar.getId() == R.id.font_size_seek && this.listener != null) {
            this.listener.onFontSizeChanged(seekBar.getProgress());
        }
    }

    public void setListener(SettingListener listener) {
        this.listener = listener;
    }
}
