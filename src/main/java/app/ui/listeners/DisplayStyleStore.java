/*
 * Holds two display-style integers, fills them by parsing a JSON string that SettingsStore
 * returns, and can turn them back into JSON. The context must be set, normally through the
 * constructor, before load() reads storage.
 */
package app.ui.listeners;

import android.content.Context;

import org.json.JSONObject;

import app.ui.settings.SettingsStore;

public class DisplayStyleStore {
    public Context context = null;

    public int faceStyle = 0;
    public int bzStyle = 0;

    public void load() {
        String s = SettingsStore.loadDisplayStyle(context);
        if (s != null && s.length() >= 1) {
            try {
                JSONObject jo = new JSONObject(s);
                // optInt yields 0 when a key is absent or not numeric.
                faceStyle = jo.optInt("banmian");
                bzStyle = jo.optInt("bz_styple");
            } catch (Exception e) {
                e.printStackTrace();
                faceStyle = 0;
                bzStyle = 0;
            }
        } else { // nothing stored: use the default style
            faceStyle = 0;
            bzStyle = 0;
        }
    }

    public DisplayStyleStore(Context c) {
        context = c;
    }

    final public String toJson() {
        try {
            JSONObject jo = new JSONObject();
            jo.put("banmian", faceStyle);
            jo.put("bz_styple", bzStyle);

            return jo.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
