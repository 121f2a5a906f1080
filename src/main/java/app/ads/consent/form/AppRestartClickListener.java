/*
 * Dialog button handler that restarts the app by launching the start screen in a fresh task,
 * finishing the current activity and then ending the process.
 */
package app.ads.consent.form;

import acr.browser.lightning.startup.ui.StartActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public class AppRestartClickListener implements DialogInterface.OnClickListener
{
    public final RestartPrompt host;

    public AppRestartClickListener(RestartPrompt host)
    {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The host context must be an Activity, because it is cast for finish() below.
        Intent intent = new Intent(host.context, StartActivity.class);
        // NEW_TASK with CLEAR_TASK drops the existing task, so the start screen becomes its only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        host.context.startActivity(intent);
        ((Activity)host.context).finish();
        Runtime.getRuntime().exit(0);
    }
}
