/*
 * Runs the model download pipeline under Robolectric against a local HTTP server that is started
 * before each test and shut down after it. runUntil pumps the main looper and background work
 * until a recorded outcome appears. Two paths feed the checks: recorder turns DownloadManager
 * callbacks into strings, and observers collect what DownloadModeService posts on its static
 * LiveEvents. The manager singleton and those events outlive a test, so setUp clears the singleton
 * and the collected values, and tearDown unregisters the observer. The extraction tests skip the
 * network by handing a file written on disk to the service's download listener.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.quabemex.explainTranslation.AppRunner;
import com.quabemex.explainTranslation.DownloadModeService;
import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.download.exception.DownloadException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.TarExtractor;
import app.viewmodel.LoginViewModel2;
import callback.DownloadListener;
import core.DownloadManager;
import entity.DownloadInfo;
import okhttp3.OkHttpClient;

/**
 * The offline model download job (DownloadModeService → DownloadManager → TarExtractor) against
 * the stand-in server, and the branches it rests on: resume, a failed download, a broken archive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DownloadJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the folder DownloadManager.start saves into, so a file written here is what a resume
     * picks up.
     */
    private final File filesDir = app.getExternalFilesDir(null);
    private final List<Object> unzipped = new ArrayList<>();
    /**
     * Kept in a field so that tearDown removes the same instance setUp registered.
     */
    private final Observer<Object> unzipObserver = unzipped::add;
    private final List<String> events = new ArrayList<>();
    /**
     * Entries come only from the pause, failure, removal and completion calls, not from progress,
     * so waiting for a non-empty list waits for one of those.
     */
    private final DownloadListener recorder = new DownloadListener() {
        public void onPaused(DownloadInfo downloadInfo) {
            events.add("paused");
        }

        public void onProgress(String url, int progress, long completedSize) {
        }

        public void onCreateFailure(DownloadInfo downloadInfo, DownloadException e) {
            events.add("createFailure");
        }

        public void onFailure(DownloadInfo downloadInfo, DownloadException e) {
            events.add("failure " + e.getMessage());
        }

        public void onRemoved(String url, String fileName) {
            events.add("removed");
        }

        public void onCompleted(String url, String filePath, boolean hasExisted) {
            events.add("completed " + filePath);
        }
    };

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        AppRunner.startServer();
        // The manager is a process-wide singleton: each test starts with a new one.
        DownloadManager.instance = null;
        // LiveEvent's version check wraps only observe(owner, observer); observeForever goes
        // straight to MutableLiveData and replays the last value.
        DownloadModeService.unzipCompleted.observeForever(unzipObserver);
        // The event is static: observeForever hands over the value an earlier test posted.
        unzipped.clear();
    }

    @After
    @SuppressWarnings("unchecked")
    public void tearDown() {
        // Without this, the observer stays on the static event and keeps filling this test's list
        // during later tests.
        DownloadModeService.unzipCompleted.removeObserver(unzipObserver);
        AppRunner.server.shutdown();
    }

    @Test
    public void serviceDownloadsAndUnpacksTheLanguageModel() throws IOException {
        LoginViewModel2 viewModel = new LoginViewModel2();
        viewModel.loadLanguageAfterLogin(app, null);
        runUntil(() -> viewModel.getLanguageInfo().getValue() != null);
        // The URL is taken from the server's language list rather than built by hand, so the test
        // also checks that the list points at the served archive.
        String modelUrl = viewModel.getLanguageInfo().getValue().getStreamLangItems().get(1).getModelUrl();
        assertEquals(AppRunner.server.baseUrl() + "models/model-en.tar.bz2", modelUrl);

        // startCommand(0, 1) passes flags 0 and start id 1; the URL reaches the service as the
        // "url" extra.
        Robolectric.buildService(DownloadModeService.class, new Intent().putExtra("url", modelUrl)).create().startCommand(0, 1);
        runUntil(() -> !unzipped.isEmpty());

        // unzipCompleted carries the archive's path, not the folder's; the README proves the
        // archive was unpacked into filesDir/model-en.
        assertEquals(Arrays.asList(new File(filesDir, "model-en.tar.bz2").getAbsolutePath()), unzipped);
        String text = new String(Files.readAllBytes(new File(filesDir, "model-en/README.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("model-en"));
    }

    @Test
    public void partialFileIsResumedWithRangeAndEndsWhole() throws IOException {
        byte[] archive = resource("/models/model-zh.tar.bz2");
        // start reads this 100-byte prefix through file.length() as completedSize 100, which is
        // the resume point.
        Files.write(new File(filesDir, "model-zh.tar.bz2").toPath(), Arrays.copyOf(archive, 100));
        List<String> requests = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // OkHttp's header lookup ignores case, so any spelling of Range is found; null means
            // none was sent.
            requests.add(chain.request().method() + " " + chain.request().header("RANGE"));
            return chain.proceed(chain.request());
        }).build();

        DownloadInfo info = new DownloadInfo();
        info.setUrl(AppRunner.server.baseUrl() + "models/model-zh.tar.bz2");
        // setUp cleared the singleton, so this call creates the manager with the recording client.
        DownloadManager.getInstance(app, client).start(info, recorder);
        runUntil(() -> !events.isEmpty());

        assertEquals(Arrays.asList("completed " + new File(filesDir, "model-zh.tar.bz2").getAbsolutePath()), events);
        // The HEAD request from start carries no range; the GET asks for the bytes from offset 100
        // to the end.
        assertEquals(Arrays.asList("HEAD null", "GET bytes=100-"), requests);
        // Equality with the archive shows the 100 kept bytes were followed by the rest, with
        // nothing repeated or skipped.
        assertArrayEquals(archive, Files.readAllBytes(new File(filesDir, "model-zh.tar.bz2").toPath()));
    }

    @Test
    public void resumeAnsweredWithTheWholeFileIsWrittenFromTheStart() throws IOException {
        byte[] archive = resource("/models/model-zh.tar.bz2");
        File file = new File(filesDir, "model-zh.tar.bz2");
        Files.write(file.toPath(), Arrays.copyOf(archive, 100));
        // A server that ignores Range answers 200 with the whole file.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().removeHeader("RANGE").build())).build();

        DownloadInfo info = new DownloadInfo();
        info.setUrl(AppRunner.server.baseUrl() + "models/model-zh.tar.bz2");
        DownloadManager.getInstance(app, client).start(info, recorder);
        runUntil(() -> !events.isEmpty());

        // A whole-file answer must be written from offset 0: appending it would leave 100 extra
        // bytes in front and fail the comparison.
        assertEquals(Arrays.asList("completed " + file.getAbsolutePath()), events);
        assertArrayEquals(archive, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void missingFileIsReportedAsFailure() {
        DownloadInfo info = new DownloadInfo();
        info.setUrl(AppRunner.server.baseUrl() + "models/model-xx.tar.bz2");
        // With a null client, the manager builds its own OkHttpClient.
        DownloadManager.getInstance(app, null).start(info, recorder);
        runUntil(() -> !events.isEmpty());

        // There is one event only: start returns after sending the failure for the HEAD request,
        // so no DownloadTask runs.
        assertEquals(1, events.size());
        // The expected text is start's "HTTP <code> for <url>" message with recorder's "failure "
        // prefix.
        assertTrue(events.get(0), events.get(0).startsWith("failure HTTP 404"));
        assertEquals(4, info.getException().code);
    }

    @Test
    public void brokenArchiveReportsErrorAndNoUnzipCompleted() throws IOException {
        File broken = new File(filesDir, "model-ja.tar.bz2");
        // Plain text under a .bz2 name makes the extraction fail to decompress it.
        Files.write(broken.toPath(), "not a bzip2 archive".getBytes(StandardCharsets.UTF_8));
        DownloadModeService service = Robolectric.buildService(DownloadModeService.class).create().get();
        // Calls the completion callback directly with hasExisted true, which skips the download
        // and goes straight to extracting the local file.
        service.downloadListener.onCompleted(AppRunner.server.baseUrl() + "models/model-ja.tar.bz2", broken.getAbsolutePath(), true);

        // AsyncTasks run one after another: once this second extraction reports, the service's has too.
        List<String> errors = new ArrayList<>();
        new TarExtractor.ExtractTask(broken, filesDir, new TarExtractor.ExtractListener() {
            public void onProgress(int progress) {
            }

            public void onSuccess() {
                errors.add("success");
            }

            public void onError(String message) {
                errors.add(message);
            }
        }).execute();
        runUntil(() -> !errors.isEmpty());

        // The exit status of the failed extraction command reaches onError with this prefix.
        assertTrue(errors.get(0), errors.get(0).startsWith("Error: Command failed with exit code"));
        assertEquals(0, unzipped.size());
    }

    @Test
    public void largeArchiveReportsProgressOnTheMainThreadAndCompletes() throws Exception {
        // A model folder with a small README and 1 MB of weights: the README is under 1 % of the
        // archive and the weights nearly all of it (only names holding an x are counted).
        File model = new File(filesDir, "model-big");
        model.mkdirs();
        Files.write(new File(model, "README.txt").toPath(), "model-big".getBytes(StandardCharsets.UTF_8));
        // Seeded random bytes barely compress under bzip2, so the archive stays about 1 MB and the
        // weights make up nearly all of it.
        byte[] weights = new byte[1 << 20];
        new java.util.Random(7).nextBytes(weights);
        Files.write(new File(model, "weights.idx").toPath(), weights);
        File archive = new File(filesDir, "model-big.tar.bz2");
        // The system tar runs with c (create), j (bzip2) and f (file); -C makes the entry names
        // start at model-big/.
        assertEquals(0, new ProcessBuilder("tar", "cjf", archive.getPath(), "-C", filesDir.getPath(), "model-big/README.txt", "model-big/weights.idx")
                .start().waitFor());
        List<Object> progress = new ArrayList<>();
        DownloadModeService.unzipProgress.observeForever(progress::add);
        DownloadModeService service = Robolectric.buildService(DownloadModeService.class).create().get();
        service.downloadListener.onCompleted(AppRunner.server.baseUrl() + "models/model-big.tar.bz2", archive.getAbsolutePath(), true);
        runUntil(() -> !unzipped.isEmpty());

        assertEquals(Arrays.asList(archive.getAbsolutePath()), unzipped);
        // The weights' share depends on how much tar has written when its line is read.
        assertEquals(2, progress.size());
        // The first value, 0, is the README's share, which is under 1 % of the archive.
        assertEquals(0, progress.get(0));
        assertArrayEquals(weights, Files.readAllBytes(new File(model, "weights.idx").toPath()));

        // Run into another folder, sizes are read from the whole files left in the external
        // files folder; the task hands each percentage to its listener on the main thread.
        File out = new File(filesDir, "out");
        out.mkdirs();
        List<Object> direct = new ArrayList<>();
        new TarExtractor.ExtractTask(archive, out, new TarExtractor.ExtractListener() {
            public void onProgress(int percent) {
                // Records "off main" instead of the number when called off the main thread, so the
                // check below passes only if every percentage arrived on the main thread.
                direct.add(Thread.currentThread() == Looper.getMainLooper().getThread() ? percent : "off main");
            }

            public void onSuccess() {
                direct.add("done");
            }

            public void onError(String message) {
                direct.add(message);
            }
        }).execute();
        runUntil(() -> direct.contains("done"));
        // The order is exactly 0, then 99, then done, with no separate 100 reported before
        // success.
        assertEquals(Arrays.asList(0, 99, "done"), direct);
    }

    private static byte[] resource(String path) throws IOException {
        try (InputStream in = DownloadJobTest.class.getResourceAsStream(path)) {
            // The archives are loaded from the test classpath, under /models.
            return in.readAllBytes();
        }
    }

    /** Lets the main looper and the download threads run until the condition holds (about 10 s at most). */
    private static void runUntil(BooleanSupplier condition) {
        // The condition is tested before each round, so one that already holds runs nothing.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            AppRunner.run(100);
        }
        // Checked once more after the loop, so a condition met in the last round still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
