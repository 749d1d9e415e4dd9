/*
 * Input screen for the characters a bazi is worked back from: a text field and one key button
 * whose click handler is given this activity.
 */
package com.example.mls.mdspaipan.pp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.example.mls.mdspaipan.R;

import app.ui.listeners.BzReConInputClick;

/**
 * Input of the characters from which a bazi is worked back.
 */
public class BzReConInput extends Activity {
    public EditText inputEt = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bz_re_con_input);
        inputEt = findViewById(R.id.bz_recon_et);
        findViewById(R.id.bz_recon_chen_btn).setOnClickListener(new BzReConInputClick(this));
    }

    public static void inputCharacter(BzReConInput input, String character) {
        // append adds at the end of the text, not at the cursor; inputEt is null until onCreate
        // has run.
        input.inputEt.append(character);
    }
}
