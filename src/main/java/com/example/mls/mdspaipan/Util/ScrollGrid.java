/*
 * GridView sized to all its rows, for use inside a scrolling parent.
 */
package com.example.mls.mdspaipan.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that shows all its rows, for use inside a scrolling layout.
 */
public class ScrollGrid extends GridView {
    public ScrollGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two spec bits hold the mode, so MAX_VALUE >> 2 is the largest size a spec
        // carries; under AT_MOST the grid takes every row's height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
