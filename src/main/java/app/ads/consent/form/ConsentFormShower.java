/*
 * Runs once a consent form has loaded: it stores the form on the ConsentManager and reads
 * consent_status from the consent information's preferences. When the status is 2, it shows the
 * form in a full-screen, non-cancelable, translucent dialog on the host activity and routes
 * dismissal to ConsentManager.onFormClosed. Any other status goes straight to the host listener's
 * onConsentStatus. The repeat-show and null-window failures also end in onFormClosed.
 */
package app.ads.consent.form;

import SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE.JHuxrkQAhdPdBWTFbIhHOfZApbsw;
import SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE.eadDW7YbfVM6UiVdBc64HKwqE8F;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Objects;

/** Shows the loaded consent form when consent is required, otherwise reports the stored consent status. */
public class ConsentFormShower
    implements
    SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.gjtSD3llbcH2sjOO7r5zj.Zuq3CoINf3SmAS5nm7QK2SnfbF9
{
    public final ConsentManager host;

    public ConsentFormShower(ConsentManager host)
    {
        this.host = host;
    }


    @Override
    public void emu9UUihzo(SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.gjtSD3llbcH2sjOO7r5zj.MAHceNJIMWTSl6MmtTNCWofgOfo consentForm)
    {
        host.consentForm = consentForm;
        // A missing key reads as 0, which takes the else branch.
        int consentStatus = ((JHuxrkQAhdPdBWTFbIhHOfZApbsw) host.consentInformation).emu9UUihzo.FbeEYQMrhcFYV.getInt("consent_status", 0);
        // 2: consent is required
        if (consentStatus == 2) {
            Activity activity = host.activity;
            SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.gjtSD3llbcH2sjOO7r5zj.MAHceNJIMWTSl6MmtTNCWofgOfo.MAHceNJIMWTSl6MmtTNCWofgOfo_2 dismissedListener = new SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.gjtSD3llbcH2sjOO7r5zj.MAHceNJIMWTSl6MmtTNCWofgOfo.MAHceNJIMWTSl6MmtTNCWofgOfo_2() {
                @Override
                public void emu9UUihzo(SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.gjtSD3llbcH2sjOO7r5zj.HiJLQM formError) {
                    // The form error is ignored, so dismissal and failure are reported the same
                    // way.
                    ConsentManager.onFormClosed(host);
                }
            };
            SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE.cIgXuF6tDNao7WAn2n form = (SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE.cIgXuF6tDNao7WAn2n) host.consentForm;
            Objects.requireNonNull(form);
            // Throws on any other thread instead of posting, so this callback must arrive on the
            // main looper.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // The atomic flag lets a form be shown at most once; a second call builds an error and
            // closes instead.
            if (!form.reSvSFq2Y9cSsSCoFmlu6Fjza5KRgW.compareAndSet(false, true)) {
                new eadDW7YbfVM6UiVdBc64HKwqE8F(3, "ConsentForm#show can only be invoked once.").emu9UUihzo();
                ConsentManager.onFormClosed(host);
            } else {
                // Lifecycle callbacks are registered before the dialog exists, and the instance is
                // also kept in BsaGh.
                SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE.fwFcaI lifecycleCallbacks = new SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE.fwFcaI(form, activity);
                form.emu9UUihzo.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                form.BsaGh.set(lifecycleCallbacks);
                form.FbeEYQMrhcFYV.emu9UUihzo = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.HNaShUBhWtTIGzCkEVYO2YQCcE4Qb6);
                // The back key cannot dismiss the dialog, so closing comes from the form itself.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // With a null window nothing can be shown, so the error path reports the form
                // closed.
                if (window == null) {
                    new eadDW7YbfVM6UiVdBc64HKwqE8F(3, "Activity with null windows is passed in.").emu9UUihzo();
                    ConsentManager.onFormClosed(host);
                } else {
                    // The dialog fills the screen over a fully transparent background.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The dismissal listener is stored before show(), so it is in place once the
                    // dialog is visible.
                    form.oZw0q2MThoJpI.set(dismissedListener);
                    dialog.show();
                    form.YkkdX9Cako3Myabuk = dialog;
                }
            }
        }else{
            strings.encoded.decoder.StringDecoder.decode(-27636516712915L);
            // host.listener must be set before this callback runs, because it is called without a
            // null check.
            host.listener.onConsentStatus(((JHuxrkQAhdPdBWTFbIhHOfZApbsw) host.consentInformation).emu9UUihzo.FbeEYQMrhcFYV.getInt("consent_status", 0));
        }
    }
}
