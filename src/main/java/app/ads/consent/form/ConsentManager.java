/*
 * Runs consent gathering in a fixed order: create the consent information for the activity,
 * request its update, then load the form with a ConsentFormShower bound to this manager.
 * Afterwards the flow splits into two paths. In one, the Listener gets the status and the app
 * continues to its ads. In the other, onFormClosed is the end point and offers a restart instead.
 */
package app.ads.consent.form;

import SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE.JHuxrkQAhdPdBWTFbIhHOfZApbsw;
import SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE.cIgXuF6tDNao7WAn2n;
import SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.gjtSD3llbcH2sjOO7r5zj.MAHceNJIMWTSl6MmtTNCWofgOfo;

import android.app.Activity;

/** Gathers the user's consent: updates the consent status, then loads the form and shows it when required. */
public class ConsentManager {
    /** Hears the consent status when no form has to be shown. */
    public interface Listener {
        void onConsentStatus(int status);
    }

    public final Activity activity;
    public final Listener listener;
    public JHuxrkQAhdPdBWTFbIhHOfZApbsw consentInformation;
    public MAHceNJIMWTSl6MmtTNCWofgOfo consentForm;

    public ConsentManager(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void gatherConsent() {
        consentInformation = new JHuxrkQAhdPdBWTFbIhHOfZApbsw(activity);
        // The update is requested before the form load; StartActivityTest expects a stored
        // consent_status once the main looper has idled.
        consentInformation.update();
        cIgXuF6tDNao7WAn2n.load(activity, new ConsentFormShower(this));
    }

    /** The form is closed, or could not show: offer to restart the app with the new consent. */
    public static void onFormClosed(ConsentManager host) {
        new RestartPrompt(host.activity).show();
    }
}
