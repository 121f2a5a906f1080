package app.core.platform.internal.remote.internal;

/** How a request is dispatched. */
public class RequestConfig {
}
