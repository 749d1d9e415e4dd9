/*
 * Click handler that hands the ZdyRenYuanSiLing given at construction to the static
 * handleButtonClick, whichever view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.example.mls.mdspaipan.pp.ZdyRenYuanSiLing;

public class ZdyRenYuanSiLingClick implements View.OnClickListener {
    public final ZdyRenYuanSiLing ling;

    public ZdyRenYuanSiLingClick(ZdyRenYuanSiLing ling) {
        this.ling = ling;
    }

    @Override
    public void onClick(View v) {
        ZdyRenYuanSiLing.handleButtonClick(ling);
    }
}
