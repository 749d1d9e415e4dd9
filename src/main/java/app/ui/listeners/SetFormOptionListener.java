/*
 * Checked-change listener that saves a toggle's new state through SettingsStore.saveOptionSetting
 * for the SetForm it wraps.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.example.mls.mdspaipan.pp.SetForm;

import app.ui.settings.SettingsStore;

public class SetFormOptionListener implements CompoundButton.OnCheckedChangeListener {
    public final SetForm form;

    public SetFormOptionListener(SetForm f) {
        form = f;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches pass the checked state straight through: checked saves true and unchecked
        // saves false.
        if (isChecked) {
            SettingsStore.saveOptionSetting(form, true);
        } else {
            SettingsStore.saveOptionSetting(form, false);
        }
    }
}
