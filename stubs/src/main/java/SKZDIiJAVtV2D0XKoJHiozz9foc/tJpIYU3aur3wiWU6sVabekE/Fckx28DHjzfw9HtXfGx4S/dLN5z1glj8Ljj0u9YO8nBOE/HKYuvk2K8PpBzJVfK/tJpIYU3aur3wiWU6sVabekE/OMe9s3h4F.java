// Stand-in for the consent SDK's main-thread handler (consent service, not rebuilt).
package SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE;

import android.os.Handler;
import android.os.Looper;

public class OMe9s3h4F {
    public static final Handler emu9UUihzo = new Handler(Looper.getMainLooper());
}
