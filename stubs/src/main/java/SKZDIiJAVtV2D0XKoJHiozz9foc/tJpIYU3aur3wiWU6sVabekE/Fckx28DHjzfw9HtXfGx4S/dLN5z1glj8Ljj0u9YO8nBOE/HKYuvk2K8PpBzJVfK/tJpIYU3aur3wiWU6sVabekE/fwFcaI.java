// Stand-in for the consent SDK's lifecycle watcher (consent service, not rebuilt): it dismisses
// the form's dialog when the activity that shows it is destroyed.
package SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

public class fwFcaI implements Application.ActivityLifecycleCallbacks {
    public final cIgXuF6tDNao7WAn2n form;
    public final Activity activity;

    public fwFcaI(cIgXuF6tDNao7WAn2n form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        Dialog dialog = form.YkkdX9Cako3Myabuk;
        if (destroyed == activity && dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
