/*
 * Calendar day screen that takes the current moment in the default time zone. It shows the
 * Gregorian date, then on the next line the lunar calendar library's text for the lunar date.
 */
package com.example.mls.mdspaipan.wnl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.mls.mdspaipan.R;
import com.nlf.calendar.Solar;

import java.util.Calendar;

/**
 * The calendar day: today's Gregorian date and its lunar date.
 */
public class WnlSingleForm extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wnl_single_form);

        Solar today = Solar.fromCalendar(Calendar.getInstance());
        TextView dateTv = findViewById(R.id.wnl_date_tv);
        dateTv.setText(today.toYmd() + "\n" + today.getLunar().toString());
    }
}
