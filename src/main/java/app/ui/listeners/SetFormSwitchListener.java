/*
 * Checked-change listener that saves a switch's new state through SettingsStore.saveSwitchSetting
 * for the SetForm it wraps.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.example.mls.mdspaipan.pp.SetForm;

import app.ui.settings.SettingsStore;

public class SetFormSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SetForm form;

    public SetFormSwitchListener(SetForm f) {
        form = f;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The saved flag always equals isChecked, so turning the switch on stores true and off
        // stores false.
        if (isChecked) {
            SettingsStore.saveSwitchSetting(form, true);
        } else {
            SettingsStore.saveSwitchSetting(form, false);
        }
    }
}
