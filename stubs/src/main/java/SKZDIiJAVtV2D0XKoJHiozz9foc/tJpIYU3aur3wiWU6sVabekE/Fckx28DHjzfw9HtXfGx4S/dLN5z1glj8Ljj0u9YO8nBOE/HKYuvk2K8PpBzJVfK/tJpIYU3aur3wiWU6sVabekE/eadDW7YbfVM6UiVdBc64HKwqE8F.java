// Stand-in for the consent SDK's error reporter (consent service, not rebuilt): it logs the error
// and returns it as a form error.
package SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE;

import android.util.Log;

import SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.gjtSD3llbcH2sjOO7r5zj.HiJLQM;

public class eadDW7YbfVM6UiVdBc64HKwqE8F {
    public final int code;
    public final String message;

    public eadDW7YbfVM6UiVdBc64HKwqE8F(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public HiJLQM emu9UUihzo() {
        Log.w("ConsentForm", "Error " + code + ": " + message);
        return new HiJLQM(code, message);
    }
}
