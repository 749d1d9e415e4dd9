/*
 * A Robolectric test used as a runner. printTexts walks the decor view tree depth first, and the
 * drawing step relies on native graphics mode to produce real pixels.
 */
package com.example.mls.mdspaipan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host: builds MainForm, prints the texts on its screen and saves it as target/MainForm.png.
 * Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        MainForm main = Robolectric.setupActivity(MainForm.class);
        View root = main.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size at the xxhdpi density set in @Config.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // FileOutputStream does not create directories, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/MainForm.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the screen as target/MainForm.png");
    }

    static void printTexts(View view) {
        // Buttons are TextViews too, so their labels print as well.
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            // Children are visited in index order, each subtree before the next sibling.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
