/*
 * Shows a single-button dialog whose OK handler, AppRestartClickListener, receives this prompt.
 * show returns the dialog already on screen, so a caller can dismiss it.
 */
package app.ads.consent.form;

import android.app.AlertDialog;
import android.content.Context;

/** Asks the user to restart the app so that the new consent takes effect. */
public class RestartPrompt {
    public final Context context;

    public RestartPrompt(Context context) {
        this.context = context;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(context)
                .setMessage("Restart the app to apply your choice.")
                .setPositiveButton(android.R.string.ok, new AppRestartClickListener(this))
                .show();
    }
}
