/*
 * Click handler that passes the PPHistoryListForm given at construction to the static
 * handleHistoryClick, whichever view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.example.mls.mdspaipan.pp.PPHistoryListForm;

public class PPHistoryHandlerClick implements View.OnClickListener {
    public final PPHistoryListForm form;

    public PPHistoryHandlerClick(PPHistoryListForm f) {
        this.form = f;
    }

    @Override
    public void onClick(View v) {
        PPHistoryListForm.handleHistoryClick(form);
    }
}
