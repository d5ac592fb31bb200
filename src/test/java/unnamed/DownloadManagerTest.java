/*
 * Serves a 50000-byte body from an in-process JDK HTTP server on a free local port. The test
 * downloads twice through the singleton download manager: once from a path answering 200 and once
 * from one answering 404. The run helper blocks on a latch until the listener reports completion
 * or an error, so each result is read only after its callback. A good download must match the
 * served bytes, report progress 100 and leave no .tmp file. A failed one must report an error and
 * create no target file.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The update APK is downloaded from a server on 127.0.0.1 into its cache file. */
public class DownloadManagerTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void downloadWritesTheFileAndReportsProgress() throws Exception {
        byte[] apk = new byte[50000];
        // Each byte is its index cut to 8 bits, so the pattern 0 to 255 repeats (index 300 holds
        // 44) and a shifted or dropped chunk changes the content.
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
        // Port 0 asks the OS for any free port, which is read back through getAddress to build the
        // base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", ex -> {
            ex.sendResponseHeaders(200, apk.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(apk); }
        });
        // A response length of -1 sends headers with no body, and close then ends the exchange.
        server.createContext("/missing.apk", ex -> { ex.sendResponseHeaders(404, -1); ex.close(); });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            File dst = new File(dir.getRoot(), "apk/1.apk");
            Result ok = run(base + "/app.apk", dst);
            assertNull(ok.error);
            assertEquals(dst, ok.file);
            assertEquals(100, ok.progress);
            assertArrayEquals(apk, Files.readAllBytes(dst.toPath()));
            assertFalse(new File(dst.getPath() + ".tmp").exists());

            File none = new File(dir.getRoot(), "apk/2.apk");
            Result failed = run(base + "/missing.apk", none);
            assertTrue(failed.error != null);
            assertFalse(none.exists());
        } finally {
            server.stop(0);
        }
    }

    /**
     * progress starts at -1, so a listener that never reports progress fails the check for 100.
     */
    static class Result { File file; Exception error; int progress = -1; }

    static Result run(String url, File dst) throws InterruptedException {
        Result r = new Result();
        CountDownLatch done = new CountDownLatch(1);
        DownloadManager.getInstance().download(url, dst, new DownloadManager.DownloadListener() {
            @Override public void onProgress(int p) { r.progress = p; }
            @Override public void onComplete(File f) { r.file = f; done.countDown(); }
            @Override public void onError(Exception e) { r.error = e; done.countDown(); }
        });
        // The 10-second bound turns a listener that never calls back into a failed assertion
        // instead of a hung test.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return r;
    }
}
