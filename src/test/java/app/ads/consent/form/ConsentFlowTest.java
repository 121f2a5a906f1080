/*
 * Drives StartActivity through the consent flow and checks the consent preferences, the dialogs
 * Robolectric recorded and whether bannerManager was created. With no stored status the activity
 * shows a form dialog on setup. The tests click its consent button, store a status beforehand,
 * show the form a second time, or destroy the activity while the form is up.
 */
package app.ads.consent.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import acr.browser.lightning.startup.ui.StartActivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {
    @Test
    public void consentingClosesTheFormAndOffersRestart() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog form = ShadowDialog.getLatestDialog();
        // The dialog's content frame wraps the form view, whose first child is the message and
        // second the Consent button.
        ViewGroup formView = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        formView.getChildAt(1).performClick();
        // Idling runs the callbacks posted after the click, such as the dismissal and the restart
        // prompt, before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // 3 is the status the consent button writes.
        assertEquals(3, activity.getSharedPreferences("consent", Context.MODE_PRIVATE).getInt("consent_status", 0));
        assertFalse(form.isShowing());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        // Consenting in this run creates no banner; the restart prompt is offered instead, and the
        // banner only comes on a later start that finds the stored status.
        assertNull(activity.bannerManager);
    }

    @Test
    public void storedStatusSkipsTheFormAndLoadsTheBanner() {
        // The status has to be in the shared preferences before the activity is built, since its
        // setup reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE)
                .edit().putInt("consent_status", 3).commit();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // No recorded dialog at all means the form was never shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(activity.bannerManager);
        assertEquals(activity.bannerManager.adView, activity.container.getChildAt(0));
    }

    @Test
    public void secondShowReportsErrorAndStillOffersRestart() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A second manager on the same activity; its status callback does nothing because only the
        // log and the prompt are checked.
        ConsentManager manager = new ConsentManager(activity, status -> { });
        manager.gatherConsent();
        // Showing the already shown form again is expected to log an error with code 3 rather than
        // throw, and still lead to the restart prompt.
        new ConsentFormShower(manager).emu9UUihzo(manager.consentForm);

        // Every log line is searched, since other components also log during setup.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Error 3")));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void destroyingTheActivityDismissesTheForm() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // Taking the activity to destroyed fires onActivityDestroyed for it, which the watcher
        // registered for the form uses to dismiss the dialog.
        controller.pause().stop().destroy();
        assertFalse(form.isShowing());
    }
}
