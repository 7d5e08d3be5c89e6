/*
 * Reads the screen and path properties and starts that activity through Robolectric with the
 * intent a launcher would build. It then turns the looper for about a second so loading can
 * finish. Next it walks the window's view tree, and that of any dialog still showing, out to
 * standard output. Native graphics mode is needed so that drawing the decor view fills the bitmap
 * with real pixels for the PNG.
 */
package com.symerel.shreddit.v1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symerel.shreddit.v1.view.StorageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The start command: opens a screen as the launcher would (-Dscreen=class name under the app's
 * package, default view.StorageActivity; -Dpath= a folder for MainActivity), prints the texts it
 * shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        String screen = System.getProperty("screen", "view.StorageActivity");
        // Class.forName throws if screen names no class under the app package, and asSubclass
        // below throws if that class is not an Activity.
        Class<?> type = Class.forName("com.symerel.shreddit.v1." + screen);
        Intent intent = new Intent().setClassName("com.symerel.shreddit.v1", type.getName());
        // The path extra is set only when the property is given, so other screens start without
        // it.
        if (System.getProperty("path") != null) {
            intent.putExtra(AppConstants.ExtraKeys.selectedDeviceKey, System.getProperty("path"));
        }
        Activity activity = (Activity) Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        // Fifty rounds of 20 ms, about one second, let background loading post its results to the
        // main looper before the views are read.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        View root = activity.getWindow().getDecorView();
        print(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is printed only if it is still showing, because the latest one may already have
        // been dismissed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The bitmap takes the decor view's laid-out size. A width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so a target folder must exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/screen.png");
    }

    private static void print(View view, String indent)
    {
        // A hidden or gone view is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are left out, and each level of depth adds two spaces of
        // indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
