/*
 * Click handler that asks the PPHistoryListForm supplied at construction to rebuild its list
 * through refreshList on each click.
 */
package app.ui.listeners;

import android.view.View;

import com.example.mls.mdspaipan.pp.PPHistoryListForm;

public class PPHistoryRefreshClick implements View.OnClickListener {
    public final PPHistoryListForm form;

    public PPHistoryRefreshClick(PPHistoryListForm form) {
        this.form = form;
    }

    @Override
    public void onClick(View v) {
        form.refreshList();
    }
}
