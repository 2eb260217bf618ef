package com.quaberen.travel.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.cyvatix.ui.activity.MainActivity;

/**
 * Not a test: the launcher behind the README's start command (scripts/start-app.sh), run only by
 * name (-Dtest=RunApp). It starts the app as the launcher does, the manifest's application (App)
 * and then MainActivity, lets the start-up work answer for a few seconds (app.settleMillis), prints
 * the texts that the first screen shows and writes a PNG of it, drawn with Robolectric's native
 * graphics, to target/screenshots/first-screen.png (app.screenshot).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class RunApp {

    /**
     * Long.getLong falls back to 5000 ms when the property is missing or does not parse as a
     * number.
     */
    private static final long SETTLE_MILLIS = Long.getLong("app.settleMillis", 5000L);
    /**
     * A relative path resolves against the JVM's working directory.
     */
    private static final String SCREENSHOT =
        System.getProperty("app.screenshot", "target/screenshots/first-screen.png");

    @Test
    public void run() throws Exception {
        // A device's runtime always has a default handler, which the app's crash handler hands on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        if (System.getProperty("jdk.net.hosts.file") == null) {
            System.out.println("note: the stand-in server's JVM options are not set, the app's requests go to the"
                + " real hosts (start it with scripts/start-app.sh)");
        }
        // The printed class shows which application the manifest made Robolectric create.
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<MainActivity> controller =
                 Robolectric.buildActivity(MainActivity.class, launcher).setup()) {
            settle();
            View root = controller.get().getWindow().getDecorView();
            System.out.println("The first screen shows:");
            printTexts(root);
            File png = new File(SCREENSHOT);
            writePng(root, png);
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
    }

    /** Runs the main looper while answers from the background threads arrive. */
    private static void settle() throws InterruptedException {
        // This deadline uses wall-clock time, and the do-while runs at least one round even when
        // the settle time is 0.
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        do {
            // idleFor moves the looper's clock forward and runs delayed tasks that come due; the
            // real sleep lets background threads post their answers. With 5000 ms this gives at
            // most about 100 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        // This runs anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shown texts in drawing order; an empty field shows its hint. */
    private static void printTexts(View view) {
        // A view that is not shown hides its whole subtree, so none of it is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // Whitespace-only text counts as empty, and newlines are flattened so each text prints
            // as one line.
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim().replace('\n', ' '));
            } else if (textView.getHint() != null && textView.getHint().toString().trim().length() > 0) {
                System.out.println("  " + textView.getHint().toString().trim().replace('\n', ' ') + "  (hint)");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePng(View root, File png) throws IOException {
        // The qualifiers give a 360×760 dp screen at xhdpi's 2 px per dp, so 720×1520 px; a view
        // not yet laid out has zero size, which createBitmap refuses.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The absolute form makes sure a bare file name still has a parent. mkdirs returns false
        // for a directory that already exists, hence the isDirectory check first.
        File dir = png.getAbsoluteFile().getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
