/*
 * Click handler that inserts the fixed character "辰" into the BzReConInput it was built with, on
 * every click.
 */
package app.ui.listeners;

import android.view.View;

import com.example.mls.mdspaipan.pp.BzReConInput;

public class BzReConInputClick implements View.OnClickListener {
    public final BzReConInput input;

    public BzReConInputClick(BzReConInput input) {
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        BzReConInput.inputCharacter(input, "辰");
    }
}
