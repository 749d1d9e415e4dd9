/*
 * Dialog click listener that keeps no state: the constructor ignores its argument and onClick
 * takes no action for any button.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.example.mls.mdspaipan.pp.ZdyRenYuanSiLing;

public class ZdyRenYuanSiLingDialogListener implements DialogInterface.OnClickListener {
    public ZdyRenYuanSiLingDialogListener(ZdyRenYuanSiLing ling) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
