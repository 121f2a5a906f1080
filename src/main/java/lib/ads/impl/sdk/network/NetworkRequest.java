/*
 * Immutable description of one request. PostbackTaskBase sets the JSON content type and writes a
 * body only when body is non-null.
 */
package lib.ads.impl.sdk.network;

/** One HTTP request: where it goes, its method and its body (null for none). */
public class NetworkRequest {
    public final String url;
    public final String method;
    public final String body;

    public NetworkRequest(String url, String method, String body) {
        this.url = url;
        this.method = method;
        this.body = body;
    }
}
