/*
 * Makes each try with a fresh GET connection on this thread and stops at the first try whose body
 * is read to its end; the body is discarded. Tries follow one another at once with no pause, each
 * failure is logged with its number, and once all tries fail the thread simply ends.
 */
package download;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Requests a URL in the background and reads the answer to its end, trying again while it fails.
 */
public final class DownloadTask extends Thread {

    private static final String TAG = "DownloadTask";

    private final String url;
    private final int tries;

    public DownloadTask(String url, int tries) {
        this.url = url;
        this.tries = tries;
    }

    @Override
    public void run() {
        // With tries of zero or less the loop body never runs and no request is made.
        for (int i = 1; i <= tries; i++) {
            try {
                download();
                return;
            } catch (IOException | RuntimeException e) {
                // An exception thrown out of the thread would end the app, so a failure is only
                // logged.
                Log.w(TAG, "Download of " + url + " failed, try " + i + " of " + tries, e);
            }
        }
    }

    private void download() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("GET");
            // A status of 400 or more makes getInputStream throw an IOException, which counts as a
            // failed try.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                while (in.read(buffer) != -1) {
                    // reads the answer to its end
                }
            }
        } finally {
            // disconnect runs even when a try fails, so each connection is closed before the next
            // try opens its own.
            connection.disconnect();
        }
    }
}
