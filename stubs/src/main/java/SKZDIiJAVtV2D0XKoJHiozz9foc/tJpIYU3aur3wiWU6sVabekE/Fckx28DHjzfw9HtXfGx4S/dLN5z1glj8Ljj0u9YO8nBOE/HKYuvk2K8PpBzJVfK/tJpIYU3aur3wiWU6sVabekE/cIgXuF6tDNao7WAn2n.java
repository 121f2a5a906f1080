// Stand-in for the consent SDK's consent form (consent service, not rebuilt): a plain message and
// a button that gives consent.
package SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.HKYuvk2K8PpBzJVfK.tJpIYU3aur3wiWU6sVabekE;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.gjtSD3llbcH2sjOO7r5zj.MAHceNJIMWTSl6MmtTNCWofgOfo;
import SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.gjtSD3llbcH2sjOO7r5zj.Zuq3CoINf3SmAS5nm7QK2SnfbF9;

public class cIgXuF6tDNao7WAn2n implements MAHceNJIMWTSl6MmtTNCWofgOfo {
    public final AtomicBoolean reSvSFq2Y9cSsSCoFmlu6Fjza5KRgW = new AtomicBoolean();
    public final Application emu9UUihzo;
    public final AtomicReference<fwFcaI> BsaGh = new AtomicReference<>();
    public final Holder FbeEYQMrhcFYV;
    public final View HNaShUBhWtTIGzCkEVYO2YQCcE4Qb6;
    public final AtomicReference<MAHceNJIMWTSl6MmtTNCWofgOfo_2> oZw0q2MThoJpI = new AtomicReference<>();
    public Dialog YkkdX9Cako3Myabuk;

    public cIgXuF6tDNao7WAn2n(Activity activity) {
        emu9UUihzo = activity.getApplication();
        FbeEYQMrhcFYV = new Holder(activity.getSharedPreferences(JHuxrkQAhdPdBWTFbIhHOfZApbsw.PREFERENCES, Context.MODE_PRIVATE));
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView message = new TextView(activity);
        message.setText("Consent form");
        message.setTextColor(Color.BLACK);
        Button consent = new Button(activity);
        consent.setText("Consent");
        consent.setOnClickListener(v -> consent());
        layout.addView(message);
        layout.addView(consent);
        HNaShUBhWtTIGzCkEVYO2YQCcE4Qb6 = layout;
    }

    /** Loads the form for the activity and hands it to the listener. */
    public static void load(Activity activity, Zuq3CoINf3SmAS5nm7QK2SnfbF9 listener) {
        listener.emu9UUihzo(new cIgXuF6tDNao7WAn2n(activity));
    }

    /** The user consents: the status is stored and the form closes. */
    public void consent() {
        FbeEYQMrhcFYV.FbeEYQMrhcFYV.edit().putInt("consent_status", 3).apply();
        if (YkkdX9Cako3Myabuk != null) {
            YkkdX9Cako3Myabuk.dismiss();
        }
        emu9UUihzo.unregisterActivityLifecycleCallbacks(BsaGh.getAndSet(null));
        MAHceNJIMWTSl6MmtTNCWofgOfo_2 listener = oZw0q2MThoJpI.getAndSet(null);
        if (listener != null) {
            listener.emu9UUihzo(null);
        }
    }
}
