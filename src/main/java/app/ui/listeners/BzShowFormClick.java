/*
 * Click handler that forwards every click to BzShowForm.onShowClick with the form captured at
 * construction; the clicked view is ignored.
 */
package app.ui.listeners;

import android.view.View;

import com.example.mls.mdspaipan.pp.BzShowForm;

public class BzShowFormClick implements View.OnClickListener {
    public final BzShowForm form;

    public BzShowFormClick(BzShowForm form) {
        this.form = form;
    }

    @Override
    public void onClick(View v) {
        BzShowForm.onShowClick(form);
    }
}
