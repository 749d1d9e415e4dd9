/*
 * Settings screen for the face style switch and the vertical bazi checkbox. Both start from the
 * loaded DisplayStyleStore, and each gets a listener given this activity.
 */
package com.example.mls.mdspaipan.pp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.Switch;

import com.example.mls.mdspaipan.R;

import app.ui.listeners.DisplayStyleStore;
import app.ui.listeners.SetFormOptionListener;
import app.ui.listeners.SetFormSwitchListener;

/**
 * Display style settings: the face style switch and the vertical bazi option.
 */
public class SetForm extends Activity {
    public Switch faceStyleSw = null;
    public CheckBox bzStyleCb = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_form);
        faceStyleSw = findViewById(R.id.set_face_style_sw);
        bzStyleCb = findViewById(R.id.set_bz_style_cb);

        DisplayStyleStore style = new DisplayStyleStore(this);
        style.load();
        // The saved state is applied before any listener is attached, so these calls reach no
        // listener.
        faceStyleSw.setChecked(style.faceStyle == 1);
        bzStyleCb.setChecked(style.bzStyle == 1);
        faceStyleSw.setOnCheckedChangeListener(new SetFormSwitchListener(this));
        bzStyleCb.setOnCheckedChangeListener(new SetFormOptionListener(this));
    }
}
