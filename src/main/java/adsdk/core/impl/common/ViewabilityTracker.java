/*
 * Polls one view every CHECK_INTERVAL_MS on the main looper and records since when it has been
 * visible without a break. setView starts the polling loop and reset stops it. Every read or write
 * of the view and the run start happens under lock.
 */
package adsdk.core.impl.common;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Watches a view on the main thread and runs onViewable once, when the view has shown at least
 * minPixels (any pixel when unset) for minVisibleMs without a break.
 */
public class ViewabilityTracker {
    public static final long CHECK_INTERVAL_MS = 100;

    public final Object lock = new Object();
    public final Logger logger;
    public final Runnable onViewable;
    /**
     * Held weakly, so a collected view ends the loop: check returns without posting again once
     * get() yields null.
     */
    public WeakReference<View> viewRef = new WeakReference<>(null);
    /**
     * -1 means unset, and check compares against max(minPixels, 1), so both 0 and -1 require a
     * single visible pixel.
     */
    public int minPixels = -1;
    public long minVisibleMs;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = this::check;
    /**
     * Uptime in ms when the current unbroken visible run began, or -1 when the view was not
     * visible at the last check.
     */
    private long visibleSince = -1;

    public ViewabilityTracker(Logger logger, Runnable onViewable) {
        this.logger = logger;
        this.onViewable = onViewable;
    }

    /** Stops watching. */
    public void reset() {
        synchronized (lock) {
            handler.removeCallbacks(check);
            viewRef.clear();
            visibleSince = -1;
        }
    }

    public void setView(View view) {
        synchronized (lock) {
            viewRef = new WeakReference<>(view);
            // The first check runs on a later main-looper turn, not inside setView.
            handler.post(check);
        }
    }

    private void check() {
        synchronized (lock) {
            View view = viewRef.get();
            if (view == null) {
                return;
            }
            Rect visible = new Rect();
            if (view.isShown() && view.getGlobalVisibleRect(visible)
                    && (long) visible.width() * visible.height() >= Math.max(minPixels, 1)) {
                long now = SystemClock.uptimeMillis();
                if (visibleSince < 0) {
                    visibleSince = now;
                }
                // Example: with minVisibleMs 1000 and visibleSince set by the first visible check
                // at t=0, the callback fires at the check at t=1000, the eleventh visible check.
                if (now - visibleSince >= minVisibleMs) {
                    // The reference is cleared before the callback, so any check still posted
                    // returns early and the callback runs once per setView.
                    viewRef.clear();
                    onViewable.run();
                    return;
                }
            } else {
                // Any check that finds the view hidden restarts the count from zero.
                visibleSince = -1;
            }
            handler.postDelayed(check, CHECK_INTERVAL_MS);
        }
    }
}
