/*
 * Exercises the MAX banner path of BannerManager and the AdViewRevealTask that places a loaded
 * creative into a MaxAdView. Some tests call loadMaxBanner through load and step the Robolectric
 * main-looper clock with idle. Others build an AdViewAd and run the reveal task directly to check
 * the layout rules, size, background and format check it applies. The xhdpi qualifier fixes the
 * density at 2, so dp values come out doubled in pixels.
 */
package app.ads.consent.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsdk.core.impl.mediation.AdViewAd;
import adsdk.core.impl.mediation.adview.AdViewRevealTask;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;

import java.time.Duration;

import lib.ads.impl.sdk.CoreSdk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class MaxBannerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    private final Events events = new Events();

    private BannerManager load(String adUnitId) {
        // Making the container the content view attaches it to the activity's window, giving the
        // banner a parent when it is revealed.
        activity.setContentView(container);
        BannerManager manager = new BannerManager(activity, container, adUnitId, events);
        manager.loadMaxBanner();
        return manager;
    }

    /**
     * idleFor advances the fake clock and runs every main-looper task that falls due in that time,
     * so delayed SDK work can be stepped in milliseconds.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void maxBannerLoadsShowsAndClosesOnClick() {
        BannerManager manager = load("unit");
        // Two seconds of fake time are enough here for the load and the reveal to finish.
        idle(2000);
        MaxAdView maxAdView = manager.maxAdView;
        assertEquals(events.list("loaded"), events);
        assertEquals(maxAdView, container.getChildAt(0));
        FrameLayout.LayoutParams placed = (FrameLayout.LayoutParams) maxAdView.getLayoutParams();
        assertEquals(Gravity.CENTER, placed.gravity);
        // The margin is compared through DisplayUtils.dpToPx rather than a literal so it follows
        // the configured density.
        assertEquals(DisplayUtils.dpToPx(5, true), placed.topMargin);

        View creative = maxAdView.getChildAt(0);
        // At density 2, 640 by 100 px is 320 by 50 dp.
        assertEquals(640, creative.getLayoutParams().width);
        assertEquals(100, creative.getLayoutParams().height);
        // The creative must end fully opaque within the idled time.
        assertEquals(1f, creative.getAlpha(), 0f);
        // The creative on screen is also the view held by impl.jhd2HDgjngz4K, and
        // impl.rIdntOkCeax9zKxmlrq34 is true here, unlike in the hidden-container test where it
        // stays false.
        assertEquals(creative, maxAdView.impl.jhd2HDgjngz4K.getView());
        assertTrue(maxAdView.impl.rIdntOkCeax9zKxmlrq34);

        // A click on the creative closes the banner: maxAdView is cleared and the listener hears
        // code 2 after the earlier loaded.
        creative.performClick();
        assertNull(manager.maxAdView);
        assertEquals(events.list("loaded", "maxBannerDone 2"), events);
    }

    /**
     * Runs the reveal at once on a new, unattached MaxAdView with the given gravity, settings JSON
     * and format, and returns the creative so its layout params can be checked.
     */
    private View reveal(String settings, int gravity, MaxAdFormat format) throws Exception {
        MaxAdView maxAdView = new MaxAdView("unit", activity);
        maxAdView.setGravity(gravity);
        AdViewAd ad = new AdViewAd("unit", format, new JSONObject(settings), new View(activity));
        new AdViewRevealTask(maxAdView.impl, ad).run();
        return ad.getView();
    }

    /**
     * Every rule set to TRUE is counted, so an extra rule fails the check as well as a missing
     * one; getRules has one slot per rule verb.
     */
    private static void assertRules(View creative, int... rules) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) creative.getLayoutParams();
        int set = 0;
        for (int rule : params.getRules()) {
            set += rule == RelativeLayout.TRUE ? 1 : 0;
        }
        assertEquals(rules.length, set);
        for (int rule : rules) {
            assertEquals(RelativeLayout.TRUE, params.getRule(rule));
        }
    }

    @Test
    public void revealRules() throws Exception {
        // START is resolved to LEFT once the view is laid out left to right.
        assertRules(reveal("{}", Gravity.START | Gravity.TOP, MaxAdFormat.BANNER),
                RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
        // FILL, with both of its fill bits, is expected to give the single CENTER_IN_PARENT rule.
        assertRules(reveal("{}", Gravity.FILL, MaxAdFormat.BANNER), RelativeLayout.CENTER_IN_PARENT);
        assertRules(reveal("{}", Gravity.BOTTOM | Gravity.RIGHT, MaxAdFormat.BANNER),
                RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_RIGHT);
        // Plain CENTER, unlike FILL, gives the two separate centring rules.
        assertRules(reveal("{}", Gravity.CENTER, MaxAdFormat.BANNER),
                RelativeLayout.CENTER_VERTICAL, RelativeLayout.CENTER_HORIZONTAL);

        // Width -1 is MATCH_PARENT, and height 60 dp becomes 120 px at density 2; bg_color paints
        // the creative's parent, not the creative.
        View sized = reveal("{\"ad_view_width\": -1, \"ad_view_height\": 60, \"bg_color\": \"#ff0000\"}", 0, MaxAdFormat.BANNER);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, sized.getLayoutParams().width);
        assertEquals(120, sized.getLayoutParams().height);
        assertEquals(Color.RED, ((ColorDrawable) ((View) sized.getParent()).getBackground()).getColor());
        View plain = reveal("{}", 0, MaxAdFormat.BANNER);
        // Without bg_color the parent still gets a ColorDrawable, with colour 0, rather than no
        // background.
        assertEquals(0, ((ColorDrawable) ((View) plain.getParent()).getBackground()).getColor());

        MaxAdView coloured = new MaxAdView("unit", activity);
        // Setting impl.Oed9Egu0QqE before the reveal colours the MaxAdView itself, apart from any
        // per-ad bg_color.
        coloured.impl.Oed9Egu0QqE = Color.BLUE;
        new AdViewRevealTask(coloured.impl, new AdViewAd("unit", MaxAdFormat.BANNER, new JSONObject(), new View(activity))).run();
        assertEquals(Color.BLUE, ((ColorDrawable) coloured.getBackground()).getColor());

        // A MaxAdFormat built with these constructor arguments is rejected with exactly this
        // message.
        IllegalStateException invalid = assertThrows(IllegalStateException.class,
                () -> reveal("{}", 0, new MaxAdFormat(false, 0, 0)));
        assertEquals("Invalid ad format", invalid.getMessage());
    }

    @Test
    public void revealFailsWithoutAdViewOrParent() {
        // An empty ad unit id is expected to reach the reveal with no ad view, report code 2 and
        // log under the MaxAdView tag.
        load("");
        idle(100);
        assertEquals(events.list("maxBannerDone 2"), events);
        assertTrue(ShadowLog.getLogsForTag("MaxAdView").get(0).msg.equals("MaxAdView does not have a loaded ad view"));

        // Destroying the MaxAdView straight after the load leaves it without a parent when the
        // reveal runs, which gives the second logged message and a second code 2.
        load("unit").maxAdView.destroy();
        idle(100);
        assertEquals(events.list("maxBannerDone 2", "maxBannerDone 2"), events);
        assertTrue(ShadowLog.getLogsForTag("MaxAdView").get(1).msg.equals("MaxAdView does not have a parent view"));
    }

    @Test
    public void hiddenBannerIsRefreshedAfterTheViewabilityTimeout() {
        // With the container GONE the banner never becomes visible, so impl.rIdntOkCeax9zKxmlrq34
        // stays false after the reveal.
        container.setVisibility(View.GONE);
        MaxAdView maxAdView = load("unit").maxAdView;
        idle(2000);
        View first = maxAdView.getChildAt(0);
        assertEquals(false, maxAdView.impl.rIdntOkCeax9zKxmlrq34);

        // After 30 more seconds the first creative is replaced, not joined, by a new one, and the
        // listener hears no second loaded.
        idle(30_000);
        assertEquals(1, maxAdView.getChildCount());
        assertNotSame(first, maxAdView.getChildAt(0));
        assertEquals(maxAdView.getChildAt(0), maxAdView.impl.jhd2HDgjngz4K.getView());
        assertEquals(events.list("loaded"), events);
        // The SDK's event tracker counts two shows, one for the first creative and one for its
        // replacement.
        assertEquals(2, CoreSdk.getInstance(activity).adEventTracker.shownCount);
    }
}
