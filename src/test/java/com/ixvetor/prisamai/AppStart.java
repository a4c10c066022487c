package com.ixvetor.prisamai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.GenerationServer;

/**
 * The start (README): does the host's part and no more. It starts the generation stand-in, launches
 * the manifest's launcher activity as Android does, follows the app to its main screen, saves a
 * picture of it (target/main-screen.png) and prints what the screen shows.
 * Not part of `mvn test`: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // frames follow the clock, as on a device: an endless animation then does not stall the host
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Done before the app builds any network client, so answers arrive on the main thread as
        // on a device.
        AppHost.answerOnTheMainThread();
        // Port 0 takes a free port; the preference below uses the one actually bound.
        GenerationServer server = new GenerationServer(0);
        server.start();
        try {
            // The launcher activity is found from the manifest, as the system finds it, rather
            // than named here.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            Activity screen = follow(splash);
            // the host points the app's server setting at the stand-in on this machine
            MyApplication.preferencesEditor.putString("base", "http://localhost:" + server.port() + "/").commit();
            // The path is relative to the working directory; save creates target when it is
            // missing.
            File picture = new File("target/main-screen.png");
            save(screen.getWindow().getDecorView(), picture);
            System.out.println("Screen: " + screen.getClass().getSimpleName() + " (picture: " + picture.getPath() + ")");
            print(screen.getWindow().getDecorView(), "  ");
        } finally {
            // Stopped even when launching or saving throws.
            server.stop();
        }
    }

    /** Lets the app run until it starts no further activity, starting each one it asks for. */
    private static Activity follow(Activity activity) {
        while (true) {
            // Each activity gets 3 s of clock before its next start is read.
            AppHost.idle(3000);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // No further start, so this activity is the final screen.
            if (next == null) return activity;
            try {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // The decor view must be laid out: a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The shown views with an id or a text, one a line, indented by depth. */
    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Ids above 0x7f000000 belong to the app's own package. Framework ids and unset ids print
        // no name.
        String id = view.getId() != View.NO_ID && view.getId() > 0x7f000000 ? view.getResources().getResourceEntryName(view.getId()) : null;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        // A view with neither id nor text prints nothing, and its children keep the parent's
        // indent.
        boolean shown = id != null || (text != null && !text.isEmpty());
        if (shown) {
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (text != null && !text.isEmpty() ? " \"" + text + "\"" : "") + (view.isSelected() ? " [selected]" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), shown ? indent + "  " : indent);
        }
    }
}
