/*
 * Robolectric tests of the launcher. They check that every button starts its screen, and that a
 * faked orientation event turns the compass and fixes the mountain handed to FeiXingForm. The
 * listener must be gone after pause.
 */
package com.example.mls.mdspaipan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class MainFormTest {
    @Test
    public void eachButtonOpensItsScreen() {
        MainForm main = Robolectric.setupActivity(MainForm.class);
        // These are in the same order as MainForm's pairs; the class names below drop the shared
        // package prefix.
        int[] buttonIds = {R.id.main_feixing_btn, R.id.main_bz_btn, R.id.main_bz_recon_btn,
                R.id.main_history_btn, R.id.main_rysl_btn, R.id.main_set_btn};
        String[] forms = {"luopan.FeiXingForm", "pp.BzShowForm", "pp.BzReConInput",
                "pp.PPHistoryListForm", "pp.ZdyRenYuanSiLing", "pp.SetForm"};
        // getNextStartedActivity takes the intent off the queue, so each pass checks only its own
        // click.
        for (int i = 0; i < buttonIds.length; i++) {
            main.findViewById(buttonIds[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals("com.example.mls.mdspaipan." + forms[i], started.getComponent().getClassName());
        }
    }

    @Test
    public void sensorTurnsCompassAndFeiXingTakesItsMountain() {
        // The sensor is added before the activity is built, so onResume finds it and registers.
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSm = shadowOf(sm);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowSm.addSensor(orientation);
        // setup runs the activity through onResume.
        ActivityController<MainForm> controller = Robolectric.buildActivity(MainForm.class).setup();
        MainForm main = controller.get();

        // An azimuth of 181° reaches every registered listener.
        shadowSm.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setTimestamp(1L).setValues(new float[]{181f, 0f, 0f}).build());
        assertEquals(181f, main.compassView.getBearing(), 0f);
        assertEquals(-181f, main.compassView.getRotation(), 0f);

        main.findViewById(R.id.main_feixing_btn).performClick();
        // 181 in half-degrees is 362 + 15 = 377, and 377/30 = 12, which is 午.
        assertEquals("午", shadowOf(main).getNextStartedActivity().getStringExtra("_zuoshan"));

        controller.pause();
        // onPause must have unregistered the activity.
        assertFalse(shadowSm.hasListener(main));
    }
}
