package com.zoho.backstage;

import android.app.Application;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as it runs: the manifest's Application (Robolectric builds it), with the stub server on
 * this machine at the app's host setting (https, port 443). Use as a JUnit rule; {@link #server}
 * reads what the app sent, {@link #settle} runs the main looper while the app talks to it.
 */
public class AppUnderTest extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws IOException {
        StubServer.trustItsCertificate();
        server = new StubServer().start(443);
        // A device's package manager gives each app's icon from its manifest; Robolectric's knows
        // only the icons set on it, and throws NameNotFoundException for the app's own package.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), app.getApplicationInfo().loadIcon(app.getPackageManager()));
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** A copy of the stub server's data folder, for a test that serves answers of its own (-Dstub.data). */
    public static Path stubDataCopy() throws IOException {
        Path source = Paths.get("stubs/server/data"), copy = Files.createTempDirectory("stub-data");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) Files.copy(file, copy.resolve(source.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
        }
        return copy;
    }

    /** Runs the main looper for the given time, letting background work post its results. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
