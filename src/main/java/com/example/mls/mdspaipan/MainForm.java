/*
 * Launcher screen with a compass view turned by the orientation sensor and six buttons that each
 * start one activity. onCreate pairs button ids with activity classes by position. onResume
 * registers this activity for orientation events and onPause removes it. Every event both stores
 * the azimuth in the compass view and rotates the view. openForm reads that stored bearing when
 * starting FeiXingForm, so the mountain it passes is the one the last event pointed at.
 */
package com.example.mls.mdspaipan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import lib.paipan.core.model.luopan.PanUtil;

import com.example.mls.mdspaipan.luopan.FeiXingForm;
import com.example.mls.mdspaipan.luopan.YxCompassView;
import com.example.mls.mdspaipan.pp.BzReConInput;
import com.example.mls.mdspaipan.pp.BzShowForm;
import com.example.mls.mdspaipan.pp.PPHistoryListForm;
import com.example.mls.mdspaipan.pp.SetForm;
import com.example.mls.mdspaipan.pp.ZdyRenYuanSiLing;

/**
 * The launcher: the compass turned by the orientation sensor, and one button per screen.
 */
public class MainForm extends Activity implements SensorEventListener {
    public YxCompassView compassView = null;
    public SensorManager sensorManager = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_form);
        compassView = findViewById(R.id.main_compass_view);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // Both arrays must keep the same length and order, since entry i of each forms one
        // button-to-screen pair.
        int[] buttonIds = {R.id.main_feixing_btn, R.id.main_bz_btn, R.id.main_bz_recon_btn,
                R.id.main_history_btn, R.id.main_rysl_btn, R.id.main_set_btn};
        Class<?>[] forms = {FeiXingForm.class, BzShowForm.class, BzReConInput.class,
                PPHistoryListForm.class, ZdyRenYuanSiLing.class, SetForm.class};
        for (int i = 0; i < buttonIds.length; i++) {
            // The listener needs a final local, and each pass gets its own, so every button keeps
            // its own class.
            final Class<?> form = forms[i];
            findViewById(buttonIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openForm(form);
                }
            });
        }
    }

    public final void openForm(Class<?> form) {
        Intent it = new Intent(MainForm.this, form);
        if (form == FeiXingForm.class) {
            // The bearing is cut to whole degrees before lookup: 181.6 becomes 181, which lies in
            // 午's span.
            it.putExtra("_zuoshan", PanUtil.getShanByDegree((int) compassView.getBearing()));
        }
        startActivity(it);
    }

    @Override
    public void onResume() {
        super.onResume();
        Sensor orientation = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // On a device without this sensor no listener is registered and the compass is never
        // turned.
        if (orientation != null) {
            sensorManager.registerListener(this, orientation, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For this sensor type values[0] is the azimuth in degrees.
        float bearing = event.values[0];
        compassView.setBearing(bearing);
        // The view turns by the negative bearing, against the device's own turn.
        compassView.setRotation(-bearing);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
