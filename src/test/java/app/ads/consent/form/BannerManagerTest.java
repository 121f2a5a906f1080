/*
 * Checks BannerManager under Robolectric. Each test builds a manager over a FrameLayout container
 * and an Events listener that records callbacks as strings, then calls loadBanner. It then
 * compares the recorded sequence and the container's children. The last test instead gets its
 * manager from StartActivity, built after a consent status was stored, and follows a click on the
 * banner to the MAX banner that replaces it.
 */
package app.ads.consent.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import acr.browser.lightning.startup.ui.StartActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerManagerTest {
    /**
     * JUnit builds a new test instance per method, so every test gets its own activity, container
     * and empty Events.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    private final Events events = new Events();

    @Test
    public void bannerLoadsIntoTheContainer() {
        BannerManager manager = new BannerManager(activity, container, "unit", events);
        manager.loadBanner();
        // Events is itself a List, so equality with list(...) checks the exact callbacks in order,
        // not only that one occurred.
        assertEquals(events.list("loaded"), events);
        assertEquals(manager.adView, container.getChildAt(0));
    }

    @Test
    public void failedLoadAndGoneContainer() {
        // An empty ad unit id is expected to fail with code 1 and never report loaded.
        new BannerManager(activity, container, "", events).loadBanner();
        assertEquals(events.list("bannerDone 1"), events);

        // Events is reused inside this test, so it is emptied before the second case.
        events.clear();
        BannerManager manager = new BannerManager(activity, container, "unit", events);
        // Clearing containerRef leaves the manager with no container; the load must still report
        // loaded while attaching nothing.
        manager.containerRef.clear();
        manager.loadBanner();
        assertEquals(events.list("loaded"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void clickDestroysTheBannerAndTheAppLoadsTheMaxBanner() {
        // Storing consent_status 3 before StartActivity is built makes it skip the form and create
        // its bannerManager during setup.
        activity.getSharedPreferences("consent", Context.MODE_PRIVATE).edit().putInt("consent_status", 3).commit();
        StartActivity app = Robolectric.buildActivity(StartActivity.class).setup().get();
        BannerManager manager = app.bannerManager;
        manager.adView.performClick();
        assertNull(manager.adView);
        assertEquals(0, app.container.getChildCount());

        // The MAX banner is not loaded inside the click; it only appears once the work posted to
        // the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.maxAdView);
        assertEquals(manager.maxAdView, app.container.getChildAt(0));
    }
}
