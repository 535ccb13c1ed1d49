package com.android.visitmures;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.UncheckedIOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/**
 * Starts the content stand-in where the app's api_base_url setting points (once per test run), and
 * waits for the app's answers, which come back on the main looper as on a device.
 */
public final class TestSupport {

    private static ContentServer server;

    private TestSupport() {
    }

    /**
     * The stand-in this sandbox started; null when a stand-in of another Robolectric sandbox of this
     * run (another graphics mode, so other classes) already serves the same data on the port: the
     * app uses that one then.
     */
    public static synchronized ContentServer server() {
        if (server == null) {
            String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
            try {
                server = ContentServer.start(Uri.parse(baseUrl).getPort());
            } catch (UncheckedIOException e) {
                if (!(e.getCause() instanceof BindException)) {
                    throw e;
                }
            }
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
