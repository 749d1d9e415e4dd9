/*
 * Robolectric tests of the flying-star screen and the calendar day screen. The first starts
 * FeiXingForm with 子 as the sitting mountain and reads each chart grid as a digit string. It
 * checks the year chart against YearCycle, then the calendar and back controls. The second checks
 * today's date on WnlSingleForm.
 */
package com.example.mls.mdspaipan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.example.mls.mdspaipan.luopan.FeiXingForm;
import com.example.mls.mdspaipan.wnl.WnlSingleForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import lib.paipan.core.model.feixing.YearCycle;

@RunWith(RobolectricTestRunner.class)
public class FeiXingFormTest {
    /**
     * Reads the cell texts in adapter order into one string, so a nine-cell grid gives nine
     * digits.
     */
    static String grid(FeiXingForm form, int id) {
        GridView grid = form.findViewById(id);
        StringBuilder numbers = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView tv = grid.getAdapter().getView(i, null, grid).findViewById(R.id.fx_item_tv);
            numbers.append(tv.getText());
        }
        return numbers.toString();
    }

    static String text(FeiXingForm form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheChartsOfTheSittingMountain() {
        // The extra key is the one MainForm.openForm sets.
        Intent it = new Intent().putExtra("_zuoshan", "子");
        FeiXingForm form = Robolectric.buildActivity(FeiXingForm.class, it).setup().get();
        assertEquals("子", text(form, R.id.compass_feixing_zuo_tv));
        assertEquals("午", text(form, R.id.compass_feixing_xiang_tv));
        // These are the digits createPan(8) gives.
        assertEquals("735681249", grid(form, R.id.compass_feixing_yuan_feixing_pan));
        // createShanPan(8, "子") gives this: 4 from the north cell, flying forward.
        assertEquals("381246795", grid(form, R.id.compass_feixing_zuoshan_feixing_pan));
        // Facing 午, period 8 puts 3 there, which is palace 2, and 午 is place 1, so the chart flies
        // backward from 3.
        assertEquals("486531972", grid(form, R.id.compass_feixing_xiang_feixing_pan));
        int year = Integer.parseInt(text(form, R.id.compass_feixing_year_tv));
        String yearChart = grid(form, R.id.compass_feixing_year_feixing_pan);
        // Cell 4 is the centre; comparing with the shown year keeps the test independent of
        // today's date.
        assertEquals(new YearCycle().getYearIndex(year), yearChart.charAt(4) - '0');

        form.findViewById(R.id.compass_feixing_wnl_tv).performClick();
        assertEquals(WnlSingleForm.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        form.findViewById(R.id.compass_feixing_title_back_iv).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void calendarDayShowsTodayAndItsLunarDate() {
        WnlSingleForm wnl = Robolectric.setupActivity(WnlSingleForm.class);
        String shown = ((TextView) wnl.findViewById(R.id.wnl_date_tv)).getText().toString();
        assertTrue(shown.startsWith(LocalDate.now() + "\n"));
        assertTrue(shown.contains("月"));
    }
}
