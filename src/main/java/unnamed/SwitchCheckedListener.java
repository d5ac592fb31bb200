/*
 * Applies a switch toggle to the screen brightness mode through BrightnessUtil; when setting the
 * mode fails, the settings popup's switch is turned back off.
 */
package unnamed;

import android.view.View;

import com.teltavik.reader.ui.reader.view.SwitchView;

public class SwitchCheckedListener implements SwitchView.OnCheckedChangeListener {

    public final ReaderSettingsPopup holder;

    public SwitchCheckedListener(ReaderSettingsPopup holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(boolean move_readmode, View view) {
        if (!BrightnessUtil.setBrightnessMode(
                holder.context, move_readmode)) {
            ReaderSettingsPopup.getSwitchView(holder).setChecked(false);
        }
    }
}
