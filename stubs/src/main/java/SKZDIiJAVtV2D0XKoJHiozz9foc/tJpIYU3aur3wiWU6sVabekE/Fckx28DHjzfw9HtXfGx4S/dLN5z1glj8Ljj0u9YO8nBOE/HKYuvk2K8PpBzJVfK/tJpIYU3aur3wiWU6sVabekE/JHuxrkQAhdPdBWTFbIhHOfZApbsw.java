// Stand-in for the consent SDK's consent information (consent service, not rebuilt). The stored
// consent_status is 0 unknown, 1 not required, 2 required, 3 obtained.
package SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE;

import android.content.Context;
import android.content.SharedPreferences;

public class JHuxrkQAhdPdBWTFbIhHOfZApbsw {
    public static final String PREFERENCES = "consent";

    public final Holder emu9UUihzo;

    public JHuxrkQAhdPdBWTFbIhHOfZApbsw(Context context) {
        emu9UUihzo = new Holder(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
    }

    /** Stands in for the server's answer: an unknown status becomes "required". */
    public void update() {
        SharedPreferences preferences = emu9UUihzo.FbeEYQMrhcFYV;
        if (preferences.getInt("consent_status", 0) == 0) {
            preferences.edit().putInt("consent_status", 2).apply();
        }
    }
}
