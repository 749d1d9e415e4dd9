/*
 * Persists the display style as JSON under one key of the private "settings" preferences file.
 * Each save method builds a DisplayStyleStore for the form and calls load. It then sets one field
 * to 1 or 0 and writes the whole JSON back, so the field it does not touch keeps the value load
 * gave it.
 */
package app.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.mls.mdspaipan.pp.SetForm;

import app.ui.listeners.DisplayStyleStore;

/**
 * Keeps the display style, as DisplayStyleStore's JSON, in SharedPreferences.
 */
public class SettingsStore {
    static final String PREFS_NAME = "settings";
    static final String KEY_DISPLAY_STYLE = "display_style";

    public static String loadDisplayStyle(Context context) {
        // Gives the empty string until a style has been saved.
        return prefs(context).getString(KEY_DISPLAY_STYLE, "");
    }

    public static void saveSwitchSetting(SetForm form, boolean on) {
        DisplayStyleStore style = new DisplayStyleStore(form);
        style.load();
        style.faceStyle = on ? 1 : 0;
        prefs(form).edit().putString(KEY_DISPLAY_STYLE, style.toJson()).apply();
    }

    public static void saveOptionSetting(SetForm form, boolean on) {
        DisplayStyleStore style = new DisplayStyleStore(form);
        style.load();
        style.bzStyle = on ? 1 : 0;
        prefs(form).edit().putString(KEY_DISPLAY_STYLE, style.toJson()).apply();
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
