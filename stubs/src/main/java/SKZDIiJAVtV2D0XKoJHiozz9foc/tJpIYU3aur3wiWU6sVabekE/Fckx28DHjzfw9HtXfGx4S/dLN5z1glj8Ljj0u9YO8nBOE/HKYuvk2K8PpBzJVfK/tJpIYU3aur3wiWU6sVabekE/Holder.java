// Stand-in for the consent SDK's holders: the consent store and the activity that shows the form.
package SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE;

import android.app.Activity;
import android.content.SharedPreferences;

public class Holder {
    public final SharedPreferences FbeEYQMrhcFYV;
    public Activity emu9UUihzo;

    public Holder(SharedPreferences preferences) {
        FbeEYQMrhcFYV = preferences;
    }
}
