/*
 * Performs a blocking HttpURLConnection exchange for one NetworkRequest and routes the result. 2xx
 * bodies go to onSuccess. Other statuses go to onFailure with the error stream. I/O errors go to
 * onFailure with code -1 and no body. The body is always read as a String and cast unchecked to T,
 * and the connection is disconnected on every path.
 */
package postback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import lib.ads.impl.sdk.CoreSdk;
import lib.ads.impl.sdk.PostbackQueue;
import lib.ads.impl.sdk.network.NetworkRequest;

/** Performs one request over HTTP and hands the answer's body, as text, to onSuccess or onFailure. */
public abstract class PostbackTaskBase<T> implements Runnable {
    public static final int TIMEOUT_MS = 10_000;

    public final NetworkRequest request;
    public final PostbackQueue queue;
    public final boolean followRedirects;
    public final CoreSdk sdk;

    protected PostbackTaskBase(NetworkRequest request, PostbackQueue queue, boolean followRedirects) {
        this.request = request;
        this.queue = queue;
        this.followRedirects = followRedirects;
        // The sdk comes from the queue, so a queue must be given even when run is called directly.
        this.sdk = queue.sdk;
    }

    public abstract void onSuccess(T body, int statusCode);

    public abstract void onFailure(int errorCode, String errorMessage, T body);

    public void log(String message) {
        // Logs at error level, tagged with the subclass's simple name.
        sdk.logger.error(getClass().getSimpleName(), message, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            // With followRedirects false, a 3xx answer reaches onFailure with its status code
            // instead of being followed.
            connection.setInstanceFollowRedirects(followRedirects);
            // Both timeouts are 10 s; a timeout raises an IOException and so reaches onFailure
            // with -1.
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(request.method);
            if (request.body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // For a request without a body, this is where the connection is actually made and the
            // request sent.
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                // The unchecked cast means T must accept a String; otherwise the failure appears
                // where the subclass uses the body.
                onSuccess((T) read(connection.getInputStream()), code);
            } else {
                // getErrorStream can be null when the server sent no body, and read then passes a
                // null body on.
                onFailure(code, connection.getResponseMessage(), (T) read(connection.getErrorStream()));
            }
        } catch (IOException e) {
            // Malformed URLs are IOExceptions too and land here; runtime exceptions propagate
            // after the finally block disconnects.
            onFailure(-1, e.toString(), null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            // Reads the whole body into memory and decodes it as UTF-8 whatever charset the
            // response declares; try-with-resources closes the stream.
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
