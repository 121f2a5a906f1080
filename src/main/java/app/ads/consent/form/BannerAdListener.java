/*
 * Receives MAX banner callbacks for a BannerManager and works on its shared fields: load failures
 * and clicks are reported through the manager's listener, and a successful load styles the
 * manager's ad view and adds it to the held container.
 */
package app.ads.consent.form;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class BannerAdListener implements MaxAdViewAdListener {
    public final BannerManager owner;

    public BannerAdListener(BannerManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdExpanded(MaxAd ad) {}

    @Override
    public void onAdCollapsed(MaxAd ad) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (owner.listener != null)
            owner.listener.onMaxBannerDone(2);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (owner.listener != null)
            owner.listener.onBannerLoaded();

        // The container and context are weak references that may be cleared by now; the listener
        // has already been told above, but the view is attached only while both still exist.
        if (owner.containerRef.get() == null || owner.contextRef.get() == null)
            return;

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) owner.maxAdView.getLayoutParams();
        // The margin is 5 dp on each side, converted to pixels, and the banner is centred in its
        // frame.
        int margin = DisplayUtils.dpToPx(5, true);
        params.setMargins(margin, margin, margin, margin);
        params.gravity = Gravity.CENTER;
        owner.maxAdView.setLayoutParams(params);

        owner.containerRef.get().setBackgroundColor(owner.contextRef.get().getResources().getColor(android.R.color.transparent));
        owner.containerRef.get().setBackgroundResource(0);
        owner.containerRef.get().addView(owner.maxAdView);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // A click destroys the banner and clears it from the manager before reporting that it is
        // done.
        MaxAdView maxAdView = owner.maxAdView;
        if (maxAdView != null) {
            maxAdView.destroy();
            owner.maxAdView = null;
        }
        if (owner.listener != null)
            owner.listener.onMaxBannerDone(2);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
}
