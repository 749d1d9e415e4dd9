/*
 * Shows four number grids built by PanFactory for a shan passed in the "_zuoshan" intent extra.
 * onCreate reads that shan, looks up its opposite with PanUtil, and builds a base PanRow from
 * sectorCount, one PanRow for each of the two shans, and one for the current year's YearCycle
 * index. Each PanRow's items go to a PanAdapter, which fills a ScrollGrid with one inflated cell
 * per item. Text views show the two shans and the year, and a text view opens WnlSingleForm.
 * Without the extra, only the back button is wired and the grids stay empty.
 */
package com.example.mls.mdspaipan.luopan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import lib.paipan.core.model.calendar.LunarDate;
import lib.paipan.core.model.feixing.PanFactory;
import lib.paipan.core.model.feixing.PanItem;
import lib.paipan.core.model.feixing.PanRow;
import lib.paipan.core.model.feixing.YearCycle;
import lib.paipan.core.model.luopan.PanStrings;
import lib.paipan.core.model.luopan.PanUtil;

import com.example.mls.mdspaipan.R;
import com.example.mls.mdspaipan.Util.ScrollGrid;
import com.example.mls.mdspaipan.wnl.WnlSingleForm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class FeiXingForm extends Activity {
    /**
     * Set in onCreate from the intent; an empty extra is replaced by PanStrings.DEFAULT_ZUO_SHAN,
     * and xiangShan is always derived from zuoShan.
     */
    public String zuoShan = "", xiangShan = "";
    /**
     * Passed to createPan and createShanPan for the base grid and both shan grids; the year grid
     * uses the YearCycle index instead.
     */
    public int sectorCount = 8;
    public PanRow mainPan = null, zuoPan = null, xiangPan = null, yearPan = null;
    public PanFactory panFactory = null;
    public TextView zuoXiangTv = null, zuoTv = null, xiangTv = null, yearTv = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fei_xing_form);

        ImageView titleBackIv = findViewById(R.id.compass_feixing_title_back_iv);
        titleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Becomes true whenever the extra is present, even if it is empty; a null intent or a
        // missing extra ends onCreate early, with no adapters or labels set.
        boolean startWork = false;
        Intent it = this.getIntent();
        if (it != null) {
            this.zuoShan = it.getStringExtra("_zuoshan");
            if (zuoShan != null) {
                startWork = true;
                // The default is swapped in before the opposite is looked up, so getOppositeShan
                // is never handed an empty string.
                if (zuoShan.length() < 1) this.zuoShan = PanStrings.DEFAULT_ZUO_SHAN;
                this.xiangShan = PanUtil.getOppositeShan(this.zuoShan);
            }
        }
        if (!startWork) return;

        // Date fields are read in GMT rather than the device zone, so near midnight the date
        // passed to LunarDate can differ from the local date.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        LunarDate ld = new LunarDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), 1);
        int year;
        // The lunar year is used only when LunarDate reports itself valid; otherwise a fixed year
        // keeps the year grid and label filled.
        if (ld.isValid()) year = ld.year;
        else year = 2022;
        panFactory = new PanFactory();
        mainPan = panFactory.createPan(sectorCount);
        zuoPan = panFactory.createShanPan(sectorCount, zuoShan);
        xiangPan = panFactory.createShanPan(sectorCount, xiangShan);
        YearCycle yc = new YearCycle();
        yearPan = panFactory.createPan(yc.getYearIndex(year));

        ScrollGrid mainPanView = findViewById(R.id.compass_feixing_yuan_feixing_pan);
        ScrollGrid xiangPanView = findViewById(R.id.compass_feixing_xiang_feixing_pan);
        ScrollGrid zuoPanView = findViewById(R.id.compass_feixing_zuoshan_feixing_pan);
        ScrollGrid yearPanView = findViewById(R.id.compass_feixing_year_feixing_pan);
        // Each adapter keeps a reference to its PanRow's items list rather than a copy, so later
        // changes to that list show up on the next redraw of the grid.
        PanAdapter mainPanAdp = new PanAdapter(mainPan.items, this);
        PanAdapter xiangPanAdp = new PanAdapter(xiangPan.items, this);
        PanAdapter zuoPanAdp = new PanAdapter(zuoPan.items, this);
        PanAdapter yearPanAdp = new PanAdapter(yearPan.items, this);
        mainPanView.setAdapter(mainPanAdp);
        xiangPanView.setAdapter(xiangPanAdp);
        zuoPanView.setAdapter(zuoPanAdp);
        yearPanView.setAdapter(yearPanAdp);

        this.zuoTv = findViewById(R.id.compass_feixing_zuo_tv);
        this.xiangTv = findViewById(R.id.compass_feixing_xiang_tv);
        this.zuoXiangTv = findViewById(R.id.compass_feixing_zuoxiang_tv);
        this.yearTv = findViewById(R.id.compass_feixing_year_tv);

        zuoTv.setText(zuoShan);
        xiangTv.setText(xiangShan);
        zuoXiangTv.setText(zuoShan + "" + xiangShan + "");
        yearTv.setText("" + year);

        TextView wnlTv = findViewById(R.id.compass_feixing_wnl_tv);
        wnlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWnl();
            }
        });
    }

    public final void openWnl() {
        startActivity(new Intent(FeiXingForm.this, WnlSingleForm.class));
    }

    /**
     * Only getCount and getView carry data; getItem returns null and getItemId returns 0, so grid
     * code must not rely on item lookups or stable ids.
     */
    class PanAdapter extends BaseAdapter {
        public ArrayList<PanItem> items = null;
        public Activity activity = null;


        @Override
        public int getCount() {
            if (this.items == null) return 0;
            else return this.items.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // getCount already returns 0 for a null list, so this blank TextView is only a guard.
            if (this.items == null) {
                return new TextView(activity);
            }

            LayoutInflater lif = this.activity.getLayoutInflater();
            // A new cell is inflated on every call and the recycled view is ignored, so each call
            // costs one inflation.
            View v = lif.inflate(R.layout.wnl_fx_item, null);

            TextView tvNo = v.findViewById(R.id.fx_item_tv);
            TextView lineT = v.findViewById(R.id.fx_item_line_top);
            TextView lineB = v.findViewById(R.id.fx_item_line_bottom);
            TextView lineL = v.findViewById(R.id.fx_item_line_left);
            TextView lineR = v.findViewById(R.id.fx_item_line_right);

            String no = "";
            // Positions past the list end return a cell with no number and all four border lines
            // visible.
            if (i < this.items.size()) {
                no = String.valueOf(this.items.get(i).number);
                tvNo.setText("" + no);
                // Traced over indexes 0 to 8: 0, 1, 3, 4, 6 and 7 lose their bottom and right
                // lines, while 2, 5 and 8 lose only the bottom line. Every third index keeps its
                // right line, and the top and left lines are never hidden.
                if ((i == 0) || (i == 1)) {
                    lineB.setVisibility(View.GONE);
                    lineR.setVisibility(View.GONE);
                }
                if (i == 2) {
                    lineB.setVisibility(View.GONE);
                }
                if ((i == 3) || (i == 4)) {
                    lineB.setVisibility(View.GONE);
                    lineR.setVisibility(View.GONE);
                }
                if (i == 5) {
                    lineB.setVisibility(View.GONE);
                }
                if ((i == 6) || (i == 7)) {
                    lineR.setVisibility(View.GONE);
                    lineB.setVisibility(View.GONE);
                }
                if (i == 8) {
                    lineB.setVisibility(View.GONE);
                }
            }

            return v;
        }

        public PanAdapter(ArrayList<PanItem> items, Activity activity) {
            this.items = items;
            this.activity = activity;
        }
    }
}
