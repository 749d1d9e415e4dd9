/*
 * History screen over one preferences string that holds every recorded chart, newest first and
 * separated by newlines. addHistory prepends to that string and refreshList splits it into the
 * list's rows. handleHistoryClick removes the key and redraws.
 */
package com.example.mls.mdspaipan.pp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.mls.mdspaipan.R;

import app.ui.listeners.PPHistoryHandlerClick;
import app.ui.listeners.PPHistoryRefreshClick;

/**
 * The recorded charts, newest first; kept in SharedPreferences one line per chart.
 */
public class PPHistoryListForm extends Activity {
    static final String PREFS_NAME = "history";
    static final String KEY_CHARTS = "charts";
    public ListView historyLv = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pp_history_list_form);
        historyLv = findViewById(R.id.pp_history_lv);
        findViewById(R.id.pp_history_refresh_btn).setOnClickListener(new PPHistoryRefreshClick(this));
        findViewById(R.id.pp_history_clear_btn).setOnClickListener(new PPHistoryHandlerClick(this));
        // The list is read only here and in later refreshList calls, so charts added while the
        // screen is open appear only after a refresh.
        refreshList();
    }

    public void refreshList() {
        String charts = prefs(this).getString(KEY_CHARTS, "");
        // Splitting the empty string would give one empty row, so an empty history becomes a
        // zero-length array.
        String[] lines = charts.isEmpty() ? new String[0] : charts.split("\n");
        historyLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
    }

    public static void handleHistoryClick(PPHistoryListForm form) {
        // apply updates the in-memory preferences at once, so the refresh that follows already
        // reads an empty history.
        prefs(form).edit().remove(KEY_CHARTS).apply();
        form.refreshList();
    }

    public static void addHistory(Context context, String chart) {
        String charts = prefs(context).getString(KEY_CHARTS, "");
        // The new chart goes in front, so the first line is always the newest; nothing here limits
        // how long the string grows.
        prefs(context).edit().putString(KEY_CHARTS, charts.isEmpty() ? chart : chart + "\n" + charts).apply();
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
