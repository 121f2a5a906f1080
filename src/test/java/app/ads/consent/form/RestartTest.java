/*
 * Checks that RestartPrompt's positive button starts StartActivity as a fresh task, finishes the
 * current activity and exits the process with status 0. A SecurityManager catches System.exit so
 * the test JVM survives: it records the status and throws, and the test catches that throw.
 */
package app.ads.consent.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import acr.browser.lightning.startup.ui.StartActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestartTest {
    @After
    @SuppressWarnings("removal")
    public void allowExit() {
        // Removed after every test so the exit hook cannot reach later tests in the same JVM.
        System.setSecurityManager(null);
    }

    @Test
    @SuppressWarnings("removal")
    public void restartStartsANewTaskAndExits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous class store the status; -1 shows that exit was
        // never called.
        int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }

            // Left empty so every other permission check passes and only exit is intercepted.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }
        });
        try {
            new RestartPrompt(activity).show().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Reached only if running the looper finished without System.exit being called.
            fail("the process did not exit");
        } catch (SecurityException expected) {
        }

        // The started intent and the finish are checked after exit was called, so the restart must
        // do them before exiting; the throw stops anything after it.
        assertEquals(0, exitStatus[0]);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        // Exactly these two flags: a new task, with the old task cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(activity.isFinishing());
    }
}
