/*
 * Bazi screen whose show button's handler receives this activity. onShowClick parses the typed
 * date and time and works out the four pillars through the lunar calendar library. It writes them
 * in the saved display style and adds the chart to the history.
 */
package com.example.mls.mdspaipan.pp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.example.mls.mdspaipan.R;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Solar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ui.listeners.BzShowFormClick;
import app.ui.listeners.DisplayStyleStore;

/**
 * The bazi chart: the four pillars of a date and time, in the saved display style.
 */
public class BzShowForm extends Activity {
    public EditText dateEt = null;
    public TextView resultTv = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bz_show_form);
        dateEt = findViewById(R.id.bz_date_et);
        resultTv = findViewById(R.id.bz_result_tv);
        findViewById(R.id.bz_show_btn).setOnClickListener(new BzShowFormClick(this));
    }

    public static void onShowClick(BzShowForm form) {
        String text = form.dateEt.getText().toString();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // Without leniency an impossible date such as 2026-02-30 is rejected instead of rolling
        // over into March.
        format.setLenient(false);
        Date date;
        try {
            date = format.parse(text);
        } catch (ParseException e) {
            // A bad date shows a message and returns before anything reaches the history.
            form.resultTv.setText(R.string.bz_bad_date);
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        EightChar bz = Solar.fromCalendar(c).getLunar().getEightChar();
        DisplayStyleStore style = new DisplayStyleStore(form);
        style.load();
        // The spaced form, for example 丙午 庚子 癸亥 辛酉 for 2026-12-15 18:40, is built whatever the
        // style, because the history entry always uses it.
        String line = bz.getYear() + " " + bz.getMonth() + " " + bz.getDay() + " " + bz.getTime();
        // Style 1 puts the four stems on one line and the four branches below: 丙庚癸辛 over 午子亥酉.
        if (style.bzStyle == 1) {
            form.resultTv.setText(bz.getYearGan() + bz.getMonthGan() + bz.getDayGan() + bz.getTimeGan() + "\n"
                    + bz.getYearZhi() + bz.getMonthZhi() + bz.getDayZhi() + bz.getTimeZhi());
        } else {
            form.resultTv.setText(line);
        }
        // The stored entry is the typed text, a space, then the spaced pillars.
        PPHistoryListForm.addHistory(form, text + " " + line);
    }
}
