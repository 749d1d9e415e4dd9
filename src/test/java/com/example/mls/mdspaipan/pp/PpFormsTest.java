/*
 * Robolectric tests of the pp screens, driven through their views. They check that settings
 * survive reopening, and that the chart screen rejects bad dates and follows the saved style. They
 * also check that history lists newest first and clears, that the 辰 key appends, and that the
 * custom table saves behind a dialog.
 */
package com.example.mls.mdspaipan.pp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.example.mls.mdspaipan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PpFormsTest {
    /**
     * Each call builds a new BzShowForm, so every successful chart adds one history entry.
     */
    static String showChart(String dateTime) {
        BzShowForm form = Robolectric.setupActivity(BzShowForm.class);
        form.dateEt.setText(dateTime);
        form.findViewById(R.id.bz_show_btn).performClick();
        return form.resultTv.getText().toString();
    }

    @Test
    public void settingsAreSavedAndShownOnReopening() {
        SetForm form = Robolectric.setupActivity(SetForm.class);
        assertFalse(form.faceStyleSw.isChecked());
        form.faceStyleSw.setChecked(true);
        form.bzStyleCb.setChecked(true);
        // Turning the switch back off must leave the checkbox's saved value alone.
        form.faceStyleSw.setChecked(false);
        SetForm reopened = Robolectric.setupActivity(SetForm.class);
        assertFalse(reopened.faceStyleSw.isChecked());
        assertTrue(reopened.bzStyleCb.isChecked());
    }

    @Test
    public void chartShowsFourPillarsInTheSavedStyleAndRejectsABadDate() {
        BzShowForm form = Robolectric.setupActivity(BzShowForm.class);
        // February 30 fails the non-lenient parse.
        assertEquals(form.getString(R.string.bz_bad_date), showChart("2026-02-30 10:00"));
        // The rejected date left the history empty.
        assertEquals(0, Robolectric.setupActivity(PPHistoryListForm.class).historyLv.getCount());
        assertEquals("丙午 庚子 癸亥 辛酉", showChart("2026-12-15 18:40"));
        // Once the checkbox is checked, the next chart uses the stacked style.
        Robolectric.setupActivity(SetForm.class).bzStyleCb.setChecked(true);
        assertEquals("丙庚癸辛\n午子亥酉", showChart("2026-12-15 18:40"));
    }

    @Test
    public void historyListsNewestFirstAndClears() {
        PPHistoryListForm form = Robolectric.setupActivity(PPHistoryListForm.class);
        showChart("2026-12-15 18:40");
        showChart("2000-01-01 00:00");
        // The list was filled in onCreate, before these charts existed, so it needs the refresh
        // button.
        form.findViewById(R.id.pp_history_refresh_btn).performClick();
        ListAdapter charts = form.historyLv.getAdapter();
        assertEquals(2, charts.getCount());
        // The later chart comes first; only its date prefix is checked.
        assertTrue(((String) charts.getItem(0)).startsWith("2000-01-01 00:00 "));
        assertEquals("2026-12-15 18:40 丙午 庚子 癸亥 辛酉", charts.getItem(1));
        form.findViewById(R.id.pp_history_clear_btn).performClick();
        assertEquals(0, form.historyLv.getCount());
    }

    @Test
    public void chenKeyAppendsToTheInput() {
        BzReConInput input = Robolectric.setupActivity(BzReConInput.class);
        input.findViewById(R.id.bz_recon_chen_btn).performClick();
        input.findViewById(R.id.bz_recon_chen_btn).performClick();
        assertEquals("辰辰", input.inputEt.getText().toString());
    }

    @Test
    public void customTableIsSavedWithADialogAndShownOnReopening() {
        ZdyRenYuanSiLing ling = Robolectric.setupActivity(ZdyRenYuanSiLing.class);
        ling.tableEt.setText("子: 壬 10 癸 20");
        ling.findViewById(R.id.zdy_rysl_save_btn).performClick();
        // The dialog shown by handleButtonClick is the latest one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work still pending from the click before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        TextView reopened = Robolectric.setupActivity(ZdyRenYuanSiLing.class).tableEt;
        // The saved text is read back exactly as typed.
        assertEquals("子: 壬 10 癸 20", reopened.getText().toString());
    }
}
