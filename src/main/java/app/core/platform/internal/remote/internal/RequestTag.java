package app.core.platform.internal.remote.internal;

/** Tells one request apart from every other. */
public final class RequestTag {
}
