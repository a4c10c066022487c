package com.ixvetor.prisamai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.ixvetor.prisamai.activity.MainActivity;
import com.ixvetor.prisamai.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standin.GenerationServer;

import app.core.NetworkUtils;

/** The host's part for the tests: what Android does around the app, and nothing of the app's own. */
public final class AppHost {
    /**
     * A fresh host: frames follow the clock, as on a device, so endless animations do not stall the
     * main looper; no purchase; no cached API client.
     */
    public static void reset() {
        answerOnTheMainThread();
        // Paused frames advance only as the looper clock is idled, one every 16 ms.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Cleared so no client built in an earlier test is reused.
        NetworkUtils.apiClient = null;
        // each test is a fresh process: the singletons that hold an earlier test's application are gone
        try {
            // These fields are private, so reflection clears them. The next getInstance then
            // builds a database for this test's application.
            java.lang.reflect.Field database = com.ixvetor.prisamai.room.AppDataBase.class.getDeclaredField("instance");
            database.setAccessible(true);
            database.set(null, null);
            // The shared AndroidViewModelFactory holds the application it was made with.
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
            // FileProvider caches its path settings per authority. Clearing them makes it read
            // this test's cache directory.
            java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // No purchase until a test adds one.
        NetworkUtils.premium = false;
        BillingClient.clearPurchases();
    }

    /**
     * On a device Retrofit hands answers to the main thread; it tells a device by the VM's name,
     * which is not Dalvik on this host. Its platform is chosen once, here, as on a device.
     */
    public static void answerOnTheMainThread() {
        String vm = System.getProperty("java.vm.name");
        // The name is changed only while the class initializes; the finally puts the real name
        // back.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // initialize true runs Platform's static setup now, under the Dalvik name. Once the
            // class is loaded, later calls do not run it again.
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Starts the generation stand-in on this machine and points the app's server setting at it. */
    public static GenerationServer startServer() throws java.io.IOException {
        // Port 0 takes any free port; server.port() gives the one actually bound.
        GenerationServer server = new GenerationServer(0);
        server.start();
        // commit writes synchronously, so a read made right after sees the new base.
        MyApplication.preferencesEditor.putString("base", "http://localhost:" + server.port() + "/").commit();
        return server;
    }

    /** Idles the main looper until the condition holds (network answers arrive on other threads). */
    public static void idleUntil(java.util.function.BooleanSupplier condition) {
        // At most 300 rounds of 50 ms of clock and 20 ms of real sleep: 15 s of clock and 6 s of
        // wall time before it fails.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle(50);
            try {
                // The real sleep gives the server and network threads time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition never held");
    }

    /** Lets the clock run, a frame at a time, so each frame's work can ask for the next. */
    public static void idle(long millis) {
        // Steps of 16 ms, the last one shorter: idle(50) idles 16, 16, 16 and 2 ms.
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - passed)));
        }
    }

    /** Launches the splash as Android does and follows it to the activity it opens. */
    public static MainActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // The splash gets 3 s of clock before its next started activity is read. A null intent
        // would fail the build below.
        idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(500);
        return main;
    }

    /** The fragment the navigation host shows. */
    public static Fragment shown(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((MainActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination on screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
