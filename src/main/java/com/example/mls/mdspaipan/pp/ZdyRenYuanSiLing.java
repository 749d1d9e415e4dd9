/*
 * Screen for the custom 人元司令 table, kept as free text under one key of its own preferences file.
 * onCreate shows the saved text, which is empty the first time. handleButtonClick stores the
 * field's text as typed, then shows a confirmation dialog whose OK listener is given this
 * activity.
 */
package com.example.mls.mdspaipan.pp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.example.mls.mdspaipan.R;

import app.ui.listeners.ZdyRenYuanSiLingClick;
import app.ui.listeners.ZdyRenYuanSiLingDialogListener;

/**
 * The custom 人元司令 table, kept in SharedPreferences.
 */
public class ZdyRenYuanSiLing extends Activity {
    static final String PREFS_NAME = "ren_yuan_si_ling";
    static final String KEY_TABLE = "table";
    public EditText tableEt = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zdy_ren_yuan_si_ling);
        tableEt = findViewById(R.id.zdy_rysl_et);
        tableEt.setText(getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_TABLE, ""));
        findViewById(R.id.zdy_rysl_save_btn).setOnClickListener(new ZdyRenYuanSiLingClick(this));
    }

    public static void handleButtonClick(ZdyRenYuanSiLing ling) {
        // The text is written before the dialog is built, so the save does not wait on the dialog
        // being answered.
        ling.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_TABLE, ling.tableEt.getText().toString()).apply();
        new AlertDialog.Builder(ling)
                .setMessage(R.string.zdy_rysl_saved)
                .setPositiveButton(android.R.string.ok, new ZdyRenYuanSiLingDialogListener(ling))
                .show();
    }
}
