/*
 * Draws a square compass face as four concentric rings. From the rim inward they are degree
 * numbers every 15°, the 24 shan names from PanUtil.getShanByDegree coloured by element, eight
 * direction labels coloured by PanUtil.getDirectionColor, and four large labels at the quarter
 * points. initPaints runs in every constructor. It builds the paints and stacks the ring offsets
 * from measured text widths and gaps, and onDraw uses those offsets as distances in from the rim.
 * Each ring is drawn at the top of the canvas, which is then rotated about the centre for the next
 * step. bearing is only reported through accessibility events.
 */
package com.example.mls.mdspaipan.luopan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import lib.paipan.core.model.luopan.PanStrings;
import lib.paipan.core.model.luopan.PanUtil;

import com.example.mls.mdspaipan.R;

public class YxCompassView extends View {
    public Paint fillPaint, outlinePaint, tickPaint, degreePaint, mainTextPaint, cardinalPaint, bigTextPaint;
    public Paint centerPaint;
    /**
     * Pixel sizes handed to setTextSize in initPaints; changing one also shifts every ring inside
     * it, because the offsets are built from the measured widths.
     */
    public int degreeTextSize = 45, mainTextSize = 65, cardinalTextSize = 75, bigTextSize = 82;
    public int degreeTextWidth, mainTextWidth, cardinalTextWidth, bigTextWidth;
    public float bearing;     // bearing value
    /**
     * Length of each degree tick inward from the rim; it also becomes degreeTop.
     */
    public int startOffset = 20;
    /**
     * Cumulative distances in from the rim, filled in by initPaints. For example, with startOffset
     * 20 and a measured degree width of 25, degreeBottom is 20 + 25 + 10 = 55.
     */
    public int degreeTop = 0, degreeBottom = 0, mainTop = 0, cardinalTop = 0, bigTop = 0;
    public int degreeGap = 10, mainGap = 25, cardinalGap = 55, bigGap = 55;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides are measured and the smaller one is used for both, so a view offered an exact
        // 1080 by 1600 ends up 1080 by 1080.
        int measuredWidth = measure(widthMeasureSpec);
        int measuredHeight = measure(heightMeasureSpec);
        int d = Math.min(measuredWidth, measuredHeight);
        setMeasuredDimension(d, d);
    }

    private int measure(int measureSpec) {
        int result = 0;
        // Decode the measurement specifications.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // UNSPECIFIED falls back to 200 pixels; EXACTLY and AT_MOST both take the offered size, so
        // wrap_content fills whatever bound the parent gives.
        if (specMode == MeasureSpec.UNSPECIFIED) {
            result = 200;   // Return a default size of 200 if no bounds are specified.
        } else {
            result = specSize;      // As you want to fill the available space
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int PAN_SIZE = 24;
        int mw = this.getMeasuredWidth();
        int mh = this.getMeasuredHeight();
        int px = mw / 2;
        int py = mh / 2;
        // onMeasure sets equal sides, so px equals py, and coordinates below that mix px and py
        // resolve to the same value.
        int radius = Math.min(px, py);
        float degree = 0F;

        canvas.drawCircle(px, py, radius, fillPaint);

        // 度数刻盘
        for (int i = 0; i < PAN_SIZE; i++) {
            // Each pass draws a tick and a label at the top and then turns the canvas 15°.
            // Twenty-four passes add up to 360°, so the canvas ends where it began without save
            // and restore; the label runs from 0 to 345.
            int startX = px;
            int startY = px - radius;
            int stopX = py;
            int stopY = py - radius + startOffset;
            canvas.drawLine(startX, startY, stopX, stopY, tickPaint);

            String degStr = i * 15 + "";
            float textWidth = degreePaint.measureText(degStr);
            canvas.drawText(degStr, (int) (px - textWidth / 2), py - radius + degreeBottom, degreePaint);
            canvas.rotate(15F, px, py);
        }
        canvas.drawCircle(px, py, radius - degreeBottom - degreeGap * 2, outlinePaint);

        // 主罗盘刻盘(24山)
        String shan;
        int shanWidth = (int) mainTextPaint.measureText("");
        for (int i = 0; i < PAN_SIZE; i++) {
            int startX = px - shanWidth / 2;
            int startY = py - radius + mainTop;
            degree = i * 15;
            // The name for i * 15 degrees is matched against groups of shan names. Each group sets
            // one element colour, and a name that matches no group gets the water colour.
            shan = PanUtil.getShanByDegree((int) degree);
            if (shan.equals("") || shan.equals("") || shan.equals("")) mainTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_WATER));
            else if (shan.equals("") || shan.equals("")) mainTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_EARTH));
            else if (shan.equals("") || shan.equals("") || shan.equals("") || shan.equals("")) mainTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_WOOD));
            else if (shan.equals("")) mainTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_EARTH));
            else if (shan.equals("")) mainTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_WOOD));
            else if (shan.equals("") || shan.equals("") || shan.equals("") || shan.equals("")) mainTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_FIRE));
            else if (shan.equals("") || shan.equals("")) mainTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_EARTH));
            else if (shan.equals("") || shan.equals("") || shan.equals("") || shan.equals("")) mainTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_METAL));
            else if (shan.equals("")) mainTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_EARTH));
            else if (shan.equals("")) mainTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_METAL));
            else if (shan.equals("")) mainTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_WATER));
            else mainTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_WATER));
            canvas.drawText(shan, startX, startY, mainTextPaint);
            canvas.rotate(15F, px, py);
        }
        // The 7.5° half step puts the divider ticks between the names; restore undoes it so the
        // next ring starts unrotated.
        canvas.save();
        canvas.rotate(7.5F, px, py);
        for (int i=0; i<PAN_SIZE; i++) {
            // PAN_SIZE / 8 is 3, so indexes 1, 4, 7 and so on to 22 are skipped; in Java -1 % 3 is
            // -1, so index 0 is drawn. Index 1 sits at 7.5 + 15 = 22.5° and index 4 at 67.5°,
            // which is where the full-length lines at 22.5 + 45k° are drawn further down.
            if (!((i == 1) || ((i - 1) % (PAN_SIZE / 8) == 0))) {
                int startX = px;
                int startY = px - radius;
                int stopX = py;
                int stopY = py - radius + mainTop + mainGap;
                canvas.drawLine(startX, startY, stopX, stopY, tickPaint);
            }
            canvas.rotate(15F, px, py);
        }
        canvas.restore();
        canvas.drawCircle(px, py, radius - mainTop - mainGap, outlinePaint);

        // 方位刻盘
        String dir = "";
        float textWidth = cardinalPaint.measureText("");
        for (int i=0; i< PAN_SIZE; i++) {
            // Only every third step is labelled, which gives 0, 45, and so on up to 315°. Each of
            // these falls inside one range; for example 90 lies between 67.5 and 112.5 and becomes
            // DIRECTION_90, and 0 takes the first branch.
            if (i % 3 == 0) {
                int startX = (int) (px - textWidth / 2);
                int startY = py - radius + cardinalTop;
                degree = i * 15;
                if ((degree >= 0) && (degree < 22.5))
                    dir = PanStrings.DIRECTION_0;
                else if ((degree > 337.5) && (degree < 360))
                    dir = PanStrings.DIRECTION_0;
                else if ((degree > 22.5) && (degree < 67.5)) dir = PanStrings.DIRECTION_45;
                else if ((degree > 67.5) && (degree < 112.5)) dir = PanStrings.DIRECTION_90;
                else if ((degree > 112.5) && (degree < 157.5)) dir = PanStrings.DIRECTION_135;
                else if ((degree > 157.5) && (degree < 202.5)) dir = PanStrings.DIRECTION_180;
                else if ((degree > 202.5) && (degree < 247.5)) dir = PanStrings.DIRECTION_225;
                else if ((degree > 247.5) && (degree < 292.5)) dir = PanStrings.DIRECTION_270;
                else if ((degree > 292.5) && (degree < 337.5)) dir = PanStrings.DIRECTION_315;
                cardinalPaint.setColor(PanUtil.getDirectionColor(dir));
                canvas.drawText(dir, startX, startY, cardinalPaint);
            }
            canvas.rotate(15F, px, py);
        }
        canvas.save();
        canvas.rotate(22.5F, px, py);
        // Draws eight lines from the rim to the centre at 22.5 + 45k degrees as the sector
        // boundaries; stopY uses px, which equals py here.
        for (int i=0; i<PAN_SIZE/3; i++) {
            int startX = px;
            int startY = px - radius;
            int stopX = py;
            int stopY = px;
            canvas.drawLine(startX, startY, stopX, stopY, tickPaint);
            canvas.rotate(45F, px, py);
        }
        canvas.restore();
        canvas.drawCircle(px, py, radius - cardinalTop - cardinalGap, outlinePaint);

        // 四正刻盘
        String bigShan;
        // Steps 0, 6, 12 and 18 are 0°, 90°, 180° and 270°. At 0° and 180° a line is drawn down to
        // the centre, so together they form one vertical line through it.
        for (int i=0; i<PAN_SIZE; i++) {
            if (i % 6 == 0) {
                switch (i) {
                    case 0:
                        bigShan = "";
                        // line to the center(centerX, centerY)
                        canvas.drawLine(px, cardinalTop + bigTextWidth + cardinalGap * 2, px, py, centerPaint);
                        break;
                    case 6:
                        bigShan = "";
                        break;
                    case 12:
                        bigShan = "";
                        canvas.drawLine(px, cardinalTop + bigTextWidth + cardinalGap * 2, px, py, centerPaint);
                        break;
                    case 18:
                        bigShan = "";
                        break;
                    default:
                        bigShan = "";
                }
                int startX = (int) (px - bigTextPaint.measureText(bigShan) / 2);
                // Placed bigGap further in than bigTop, so the label sits inside the space that
                // bigTop reserves.
                int startY = py - radius + bigTop + bigGap;
                if (bigShan.equals("")) bigTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_METAL));
                else if (bigShan.equals("")) bigTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_WATER));
                else if (bigShan.equals("")) bigTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_WOOD));
                else if (bigShan.equals("")) bigTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_FIRE));
                else bigTextPaint.setColor(PanUtil.getElementColor(PanStrings.ELEMENT_FIRE));
                canvas.drawText(bigShan, startX, startY, bigTextPaint);
            }
            canvas.rotate(15F, px, py);
        }
    }

    /**
     * Widths must be measured before the offsets are computed, and each offset builds on the one
     * before it, so the final five assignments must keep this order.
     */
    public void initPaints() {
        this.setFocusable(true);
        Resources r = this.getResources();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(r.getColor(R.color.compass_strick_color));
        fillPaint.setStrokeWidth(1F);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setColor(r.getColor(R.color.compass_marker_color));
        outlinePaint.setStrokeWidth(1F);
        outlinePaint.setStyle(Paint.Style.STROKE);
        // rotated tick lines
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(r.getColor(R.color.compass_marker_color));
        // center lines
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStrokeWidth(2F);
        centerPaint.setColor(r.getColor(R.color.compass_marker_color));
        // degree text paint & size
        degreePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        degreePaint.setColor(r.getColor(R.color.compass_text_color));
        degreePaint.setTextSize(degreeTextSize);
        degreeTextWidth = ((int) degreePaint.measureText("5"));
        // main text paint & size
        mainTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mainTextPaint.setColor(r.getColor(R.color.compass_text_color));
        mainTextPaint.setTextSize(mainTextSize);
        mainTextWidth = ((int) mainTextPaint.measureText(""));
        cardinalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cardinalPaint.setColor(r.getColor(R.color.compass_text_color));
        cardinalPaint.setTextSize(cardinalTextSize);
        cardinalTextWidth = ((int) cardinalPaint.measureText(""));
        bigTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bigTextPaint.setColor(r.getColor(R.color.compass_text_color));
        bigTextPaint.setTextSize(bigTextSize);
        bigTextWidth = ((int) bigTextPaint.measureText(""));
        // Chain with the default gaps: degreeTop = 20; degreeBottom adds the degree width + 10;
        // mainTop adds the main width + 25; cardinalTop adds the cardinal width + 55; bigTop adds
        // the big width + 55.
        degreeTop = startOffset;
        degreeBottom = degreeTop + degreeTextWidth + degreeGap;
        mainTop = degreeBottom + mainTextWidth + mainGap;
        cardinalTop = mainTop + cardinalTextWidth + cardinalGap;
        bigTop = cardinalTop + bigTextWidth + bigGap;
    }

    /**
     * Each constructor calls initPaints, so the paints and offsets are set before the first
     * onDraw.
     */
    public YxCompassView(Context context) {
        super(context);
        initPaints();
    }

    public YxCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public YxCompassView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // When shown, the bearing text, cut to MAX_TEXT_LENGTH, is added to the event and true is
        // returned. When hidden, false is returned and the bearing is left out.
        super.dispatchPopulateAccessibilityEvent(event);
        if (isShown()) {
            String bearingStr = String.valueOf(bearing);
            if (bearingStr.length() > AccessibilityEvent.MAX_TEXT_LENGTH) {
                bearingStr = bearingStr.substring(0, AccessibilityEvent.MAX_TEXT_LENGTH);
            }
            event.getText().add(bearingStr);
            return true;
        } else return false;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
        // Each new value raises a text-changed accessibility event, which leads the framework to
        // fill the event from dispatchPopulateAccessibilityEvent.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
    }
}
