package com.android.visitmures;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/**
 * Starts the content stand-in where the app's api_base_url setting points (once per test run), and
 * waits for the app's answers, which come back on the main looper as on a device.
 */
public final class TestSupport {

    /** The JVM-wide key of the running stand-in, shared by all Robolectric sandboxes of a run. */
    private static final String SERVER_KEY = "visitmures.test.contentServer";

    private TestSupport() {
    }

    /**
     * Starts the stand-in once per test run. A Robolectric sandbox (another graphics mode) loads
     * its own classes, so the running stand-in is kept in the JVM's properties, where every
     * sandbox finds it.
     */
    public static synchronized Object server() {
        Object server = System.getProperties().get(SERVER_KEY);
        if (server == null) {
            String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
            server = ContentServer.start(Uri.parse(baseUrl).getPort());
            System.getProperties().put(SERVER_KEY, server);
        }
        return server;
    }

    /** What the stand-in's contactUs received, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> contactMessages() {
        Object server = server();
        try {
            return (List<Map<String, String>>) server.getClass().getMethod("contactMessages").invoke(server);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
