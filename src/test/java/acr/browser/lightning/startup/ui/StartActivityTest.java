/*
 * Launches StartActivity under Robolectric and drains the main looper so that posted consent work
 * completes. It then checks three things: a consent dialog is showing, a consent status was stored
 * in private preferences, and no BannerManager exists yet. It also prints the texts of the form's
 * first two views.
 */
package acr.browser.lightning.startup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the program as a user would: StartActivity with no stored consent. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void startShowsTheConsentForm() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Without idling, callbacks posted to the main looper would not run and no dialog would
        // exist yet.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog form = ShadowDialog.getLatestDialog();
        assertNotNull("the consent form opens", form);
        assertTrue(form.isShowing());
        ViewGroup content = form.findViewById(android.R.id.content);
        // Assumes the form's first child is a ViewGroup whose first two children are TextViews; a
        // different layout fails with a cast error.
        ViewGroup formView = (ViewGroup) content.getChildAt(0);
        System.out.println("Consent form shown: " + ((TextView) formView.getChildAt(0)).getText()
                + " [" + ((TextView) formView.getChildAt(1)).getText() + "]");
        // 0 is the default returned when no status is stored, so matching this value also shows
        // that the flow wrote one.
        assertEquals(2, activity.getSharedPreferences("consent", Context.MODE_PRIVATE).getInt("consent_status", 0));
        assertNull("no banner before consent", activity.bannerManager);
    }
}
