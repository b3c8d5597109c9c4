/*
 * Sets up SelectAgeMenu under Robolectric, takes the latest shown dialog as the licence and prints
 * the visible texts of both view trees through printTexts. It then draws the screen, a translucent
 * black layer and the centred dialog into one bitmap and writes it as a PNG. Native graphics mode
 * is what makes draw produce real pixels.
 */
package com.telvotra.supermaths;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start: the launcher screen, SelectAgeMenu, with its licence dialog on top. Prints the
 * texts that the screen shows and saves its picture under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        TestSetup.knowMedia();
        SelectAgeMenu menu = Robolectric.buildActivity(SelectAgeMenu.class).setup().get();
        View screen = menu.getWindow().getDecorView();
        // If setup showed no dialog, getLatestDialog gives null and this line throws.
        View licence = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        System.out.println("== Screen");
        printTexts(screen);
        System.out.println("== Licence dialog");
        printTexts(licence);

        // The bitmap is sized from the laid-out decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        // Alpha 120 of 255 darkens everything under it by about 47 percent.
        canvas.drawColor(Color.argb(120, 0, 0, 0));
        // Centres the dialog: a 1080-wide screen and an 800-wide dialog shift it right by 140.
        canvas.translate((screen.getWidth() - licence.getWidth()) / 2f, (screen.getHeight() - licence.getHeight()) / 2f);
        licence.draw(canvas);
        File file = new File("target", "start-screen.png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file);
    }

    private static void printTexts(View view) {
        // isShown also needs every ancestor to be visible, so texts under a hidden parent are
        // skipped, although the walk still descends into that parent.
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println(text.getText());
            } else if (text.getHint() != null) {
                System.out.println("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
