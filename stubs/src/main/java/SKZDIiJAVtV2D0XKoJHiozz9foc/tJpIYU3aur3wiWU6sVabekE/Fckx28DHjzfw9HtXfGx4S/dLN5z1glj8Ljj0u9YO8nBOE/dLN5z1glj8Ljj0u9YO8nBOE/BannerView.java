// Stand-in for the banner SDK's ad view (ad service, not rebuilt): a plain placeholder banner.
package SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.dLN5z1glj8Ljj0u9YO8nBOE;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class BannerView extends View {
    public final String adUnitId;
    public cLnnOhzgQYeviGtOxOcOC0DEHn1zHv listener;

    public BannerView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
        setBackgroundColor(Color.rgb(255, 193, 7));
        setMinimumHeight(Math.round(50 * context.getResources().getDisplayMetrics().density));
        setOnClickListener(v -> {
            if (listener != null) {
                listener.HNaShUBhWtTIGzCkEVYO2YQCcE4Qb6();
            }
        });
    }

    public void setListener(cLnnOhzgQYeviGtOxOcOC0DEHn1zHv listener) {
        this.listener = listener;
    }

    /** A blank ad unit id fails with a load error; any other loads the placeholder. */
    public void load() {
        if (TextUtils.isEmpty(adUnitId)) {
            listener.yJ2ddJqlNjB9jy(new mmgxLlA7gyXjBfL7u(1, "Ad unit id is blank", "banner"));
        } else {
            listener.YkkdX9Cako3Myabuk();
        }
    }

    /** Destroys the banner: it leaves its parent and reports nothing more. */
    public void emu9UUihzo() {
        listener = null;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
