/*
 * Reveals one loaded ad inside the MaxAdView held by MaxAdViewImpl, and reports a load failure
 * with code -1 if the ad has no view or the container is missing. The reveal work lives in an
 * animator listener. If a previous ad with a view is showing and the hide animation is enabled,
 * that work runs once the old view has faded out; otherwise the listener is called at once with a
 * null animator. It sets up viewability tracking, background, size and placement, fades the new
 * view in, records it as the current ad and sends the raw impression postback. After a configured
 * delay it checks viewability and may schedule an AdViewRefreshTask.
 */
package adsdk.core.impl.mediation.adview;

import helpers.callbacks.AdViewCallbacks;

import adsdk.core.impl.common.postback.ViewabilityCheckTask;
import adsdk.core.impl.common.postback.AdRequests;
import adsdk.core.impl.common.ViewabilityTracker;
import adsdk.core.impl.common.settings.AdViewConstants;
import adsdk.core.impl.common.settings.ZoneSettingKeys;
import adsdk.core.impl.mediation.AdViewAd;
import adsdk.core.impl.mediation.AdRequestFactory;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import java.lang.ref.WeakReference;

public class AdViewRevealTask
        implements Runnable {
    public final AdViewAd ad;
    public final MaxAdViewImpl adViewImpl;

    /**
     * Both failure checks return before the listener is built, so nothing is animated, tracked or
     * recorded for a missing view or container.
     */
    public void run() {
        final View adView = this.ad.getView();
        if (adView == null) {
            adViewImpl.logger.error(adViewImpl.tag, "MaxAdView does not have a loaded ad view", null);
            // The failure goes out through AdViewCallbacks with error code -1 and the ad itself,
            // passing the owner's reSvSFq2Y9cSsSCoFmlu6Fjza5KRgW.
            AdViewCallbacks.notifyLoadFailure(adViewImpl.reSvSFq2Y9cSsSCoFmlu6Fjza5KRgW, ad,
                    new MaxErrorImpl(-1, "MaxAdView does not have a loaded ad view"), false);
            return;
        }
        // yJ2ddJqlNjB9jy is the container the ad view is added to, and its gravity later picks the
        // layout rules.
        final MaxAdView maxAdView = adViewImpl.yJ2ddJqlNjB9jy;
        if (maxAdView == null) {
            adViewImpl.logger.error(adViewImpl.tag, "MaxAdView does not have a parent view", null);
            AdViewCallbacks.notifyLoadFailure(adViewImpl.reSvSFq2Y9cSsSCoFmlu6Fjza5KRgW, ad,
                    new MaxErrorImpl(-1, "MaxAdView does not have a parent view"), false);
            return;
        }
        // The listener may be attached to the old ad's fade-out or invoked directly, so nothing
        // inside may rely on the animator argument, which can be null.
        final AnimatorListenerAdapter revealListener = new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // These two owner calls run before the show is tracked and before the new view
                // enters the container.
                adViewImpl.FbeEYQMrhcFYV();
                adViewImpl.emu9UUihzo(ad);
                adViewImpl.sdk.adEventTracker.trackAdShown(ad);
                // Tracker state is replaced only when viewability is enabled for this ad;
                // otherwise this code leaves the tracker untouched.
                if (ad.isViewabilityEnabled()) {
                    ViewabilityTracker tracker = adViewImpl.eKEdqEjEpZtt6taoDpYMRvl;

                    // All tracker fields are written while holding tracker.lock. reset comes
                    // first, and setView comes last, after minPixels (default -1) and minVisibleMs
                    // (the ad's setting, else the zone value) are in place.
                    synchronized (tracker.lock) {
                        tracker.logger.logInfo();
                        tracker.reset();
                        tracker.viewRef = new WeakReference<>(ad.getView());
                        tracker.minPixels = ad.getIntSetting("viewability_min_pixels", -1);
                        tracker.minVisibleMs = ad.getLongSetting("viewability_timer_min_visible_ms",
                                ad.adZone.getSetting(ZoneSettingKeys.VIEWABILITY_TIMER_MIN_VISIBLE_MS));
                        tracker.setView(tracker.viewRef.get());
                    }
                }

                // When the "dadf" setting is true, children of the container cannot take focus; by
                // default they may take focus before the container.
                maxAdView.setDescendantFocusability(ad.getBooleanSetting("dadf", false) ?
                        ViewGroup.FOCUS_BLOCK_DESCENDANTS : ViewGroup.FOCUS_BEFORE_DESCENDANTS);

                // Alpha starts at 0 before the view is added, so the view appears only through the
                // fade-in below.
                adView.setAlpha(0.0f);

                // Background: the ad's "bg_color" setting, else the view's own color, else transparent
                long backgroundColor = Utils.parseColor(ad.getStringSetting("bg_color", null));
                // Long.MAX_VALUE marks "no color" both for the parsed setting and for Oed9Egu0QqE;
                // the int cast keeps the low 32 bits, which hold the ARGB value.
                if (backgroundColor != Long.MAX_VALUE) {
                    adViewImpl.rbFp7pgWOgRuq4X4fUxat.setBackgroundColor((int) backgroundColor);
                } else if (adViewImpl.Oed9Egu0QqE == Long.MAX_VALUE) {
                    adViewImpl.rbFp7pgWOgRuq4X4fUxat.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    adViewImpl.rbFp7pgWOgRuq4X4fUxat.setBackgroundColor((int) adViewImpl.Oed9Egu0QqE);
                }
                // Because the view is added first, getLayoutParams below may return params
                // supplied by the container.
                maxAdView.addView(adView);

                // Size the ad view from its settings, falling back to the format's size
                {
                    // A missing setting and an explicit WRAP_CONTENT (-2) both fall back to the
                    // format size, so a 320x50 format gives a width of 320 dp. A format that is
                    // not an ad view format throws here.
                    int adViewWidth = ad.getIntSetting("ad_view_width", ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (adViewWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        MaxAdFormat format = ad.getFormat();
                        if (!format.isAdViewAd()) {
                            throw new IllegalStateException("Invalid ad format");
                        }
                        adViewWidth = format.getSize().getWidth();
                    }

                    int adViewHeight = ad.getIntSetting("ad_view_height", ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (adViewHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        MaxAdFormat format = ad.getFormat();
                        if (!format.isAdViewAd()) {
                            throw new IllegalStateException("Invalid ad format");
                        }
                        adViewHeight = format.getSize().getHeight();
                    }

                    // MATCH_PARENT (-1) passes through unchanged, and any other value is taken as
                    // dp and converted, so 320 dp at a density of 2 becomes 640 px.
                    int width = ViewGroup.LayoutParams.MATCH_PARENT == adViewWidth ? ViewGroup.LayoutParams.MATCH_PARENT : AppLovinSdkUtils.dpToPx(adView.getContext(), adViewWidth);
                    int height = ViewGroup.LayoutParams.MATCH_PARENT == adViewHeight ? ViewGroup.LayoutParams.MATCH_PARENT : AppLovinSdkUtils.dpToPx(adView.getContext(), adViewHeight);

                    // Existing params are reused and only resized; new ones are RelativeLayout
                    // params, so the gravity rules below can still be applied.
                    ViewGroup.LayoutParams newViewLP = adView.getLayoutParams();
                    if (newViewLP != null) {
                        newViewLP.width = width;
                        newViewLP.height = height;
                    } else {
                        newViewLP = new RelativeLayout.LayoutParams(width, height);
                    }

                    // Rules are applied only to RelativeLayout params, and rules already on reused
                    // params are added to, never cleared.
                    if (newViewLP instanceof RelativeLayout.LayoutParams) {
                        adViewImpl.logger.logInfo();
                        int gravity = adViewImpl.yJ2ddJqlNjB9jy.getGravity();
                        int[] rules;

                        // Translate the container's gravity into RelativeLayout rules
                        if (gravity == Gravity.NO_GRAVITY) {
                            // With no gravity the ad sits at the top and is centred horizontally,
                            // which matches the defaults of the general branch.
                            rules = new int[] { RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_HORIZONTAL };
                        } else if ((gravity & Gravity.FILL) == Gravity.FILL) {
                            // Gravity.FILL sets the fill bits of both axes, so it is tested before
                            // the single-axis checks and centres the ad both ways.
                            rules = new int[] { RelativeLayout.CENTER_IN_PARENT };
                        } else {
                            int verticalRule = RelativeLayout.ALIGN_PARENT_TOP;
                            int horizontalRule = RelativeLayout.CENTER_HORIZONTAL;

                            // Order matters: FILL_VERTICAL contains the TOP and BOTTOM bits, and
                            // both of those contain CENTER_VERTICAL's bit. For example,
                            // BOTTOM|CENTER_HORIZONTAL (0x51) fails FILL_VERTICAL (0x70) and TOP
                            // (0x30) and matches BOTTOM (0x50); its horizontal bits match no case
                            // below, so it stays CENTER_HORIZONTAL.
                            if ((gravity & Gravity.FILL_VERTICAL) == Gravity.FILL_VERTICAL) {
                                verticalRule = RelativeLayout.CENTER_VERTICAL;
                            } else if ((gravity & Gravity.TOP) == Gravity.TOP) {
                                verticalRule = RelativeLayout.ALIGN_PARENT_TOP;
                            } else if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                                verticalRule = RelativeLayout.ALIGN_PARENT_BOTTOM;
                            } else if ((gravity & Gravity.CENTER_VERTICAL) == Gravity.CENTER_VERTICAL) {
                                verticalRule = RelativeLayout.CENTER_VERTICAL;
                            }

                            if ((gravity & Gravity.FILL_HORIZONTAL) != Gravity.FILL_HORIZONTAL) {
                                // START and END are tested before LEFT and RIGHT because they
                                // contain those bits plus the relative flag. A horizontal fill
                                // keeps CENTER_HORIZONTAL.
                                if ((gravity & Gravity.START) == Gravity.START) {
                                    horizontalRule = RelativeLayout.ALIGN_PARENT_START;
                                } else if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
                                    horizontalRule = RelativeLayout.ALIGN_PARENT_LEFT;
                                } else if ((gravity & Gravity.END) == Gravity.END) {
                                    horizontalRule = RelativeLayout.ALIGN_PARENT_END;
                                } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
                                    horizontalRule = RelativeLayout.ALIGN_PARENT_RIGHT;
                                }
                            }

                            rules = new int[] { horizontalRule, verticalRule };
                        }

                        for (final int rule : rules) {
                            ((RelativeLayout.LayoutParams) newViewLP).addRule(rule);
                        }
                    }

                    // Assign the new layout params to view
                    adView.setLayoutParams(newViewLP);
                }

                final long animationDurationMillis = adViewImpl.sdk.get(AdViewConstants.AD_REVEAL_DURATION_MS);
                adView.animate().alpha(1f).setDuration(animationDurationMillis).start();

                // Set this as the current ad we're showing
                synchronized (adViewImpl.JaXDT9CeJIfkxYnEVvFyv) {
                    // Recording the ad here, under the owner's JaXDT9CeJIfkxYnEVvFyv lock, makes
                    // it the view that the next reveal task fades out in its hide branch.
                    adViewImpl.jhd2HDgjngz4K = ad;
                }

                adViewImpl.logger.logInfo();
                // The raw impression postback is sent at once, before any viewability result is
                // known.
                adViewImpl.sdk.postbackService.processRawAdImpressionPostback(ad, adViewImpl.reSvSFq2Y9cSsSCoFmlu6Fjza5KRgW);

                Runnable impressionRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // flags is the bit mask BsaGh computes for this ad. When viewability is
                        // disabled, that mask is sent straight away with the viewability
                        // impression postback.
                        long flags = adViewImpl.BsaGh.calculate(ad);

                        if (!ad.isViewabilityEnabled()) {
                            adViewImpl.logger.logInfo();
                            adViewImpl.sdk.postbackService.processViewabilityAdImpressionPostback(ad, flags, adViewImpl.reSvSFq2Y9cSsSCoFmlu6Fjza5KRgW);
                        }

                        // rIdntOkCeax9zKxmlrq34 records the outcome: true when the computed mask
                        // holds the configured VIEWABILITY_FLAGS, and false otherwise.
                        if (Utils.bitMaskContainsFlag(flags, adViewImpl.sdk.get(AdViewConstants.VIEWABILITY_FLAGS))) {
                            adViewImpl.logger.logInfo();
                            adViewImpl.logger.logInfo();
                            adViewImpl.rIdntOkCeax9zKxmlrq34 = true;
                        }
                        else {
                            // Not viewable yet; possibly schedule a follow-up task
                            adViewImpl.logger.logInfo();
                            adViewImpl.rIdntOkCeax9zKxmlrq34 = false;

                            // A follow-up is scheduled only when Oed9Egu0QqE() returns true. It is
                            // a ViewabilityCheckTask wrapping an AdViewRefreshTask, delayed by the
                            // VIEWABILITY_TIMEOUT_US value, on a request built from the owner's ad
                            // format.
                            if (adViewImpl.Oed9Egu0QqE()) {
                                long timeoutUs = adViewImpl.sdk.get(AdViewConstants.VIEWABILITY_TIMEOUT_US);
                                adViewImpl.logger.logInfo();

                                ViewabilityCheckTask checkTask = new ViewabilityCheckTask(adViewImpl.sdk, new AdViewRefreshTask(adViewImpl));

                                final AdRequests.AdRequest request = AdRequestFactory.createRequest(adViewImpl.adFormat);
                                adViewImpl.sdk.scheduler.schedule(checkTask, request, timeoutUs, false);
                            }
                        }
                    }
                };

                // The impression check waits for the ad's own delay setting if present, else the
                // zone's value, and then runs on the UI thread.
                long delayImpressionMillis = ad.getLongSetting("viewability_imp_delay_ms",
                        ad.adZone.getSetting(ZoneSettingKeys.VIEWABILITY_IMP_DELAY_MS));
                AppLovinSdkUtils.runOnUiThreadDelayed(impressionRunnable, delayImpressionMillis);

            }
        };

        // Fade out the previously shown ad first, if there is one
        if (adViewImpl.jhd2HDgjngz4K != null && adViewImpl.jhd2HDgjngz4K.getView() != null && adViewImpl.sdk.get(AdViewConstants.AD_HIDE_ANIMATION_ENABLED)) {
            // The old view fades out over AD_HIDE_DURATION_MS, and the reveal starts only when
            // that animation ends.
            View bannerView = adViewImpl.jhd2HDgjngz4K.getView();
            long animationDurationMillis = adViewImpl.sdk.get(AdViewConstants.AD_HIDE_DURATION_MS);
            bannerView.animate().alpha(0f).setDuration(animationDurationMillis).setListener(revealListener).start();
        } else {
            // With no previous view, or with the hide animation off, the reveal runs at once. The
            // null argument does no harm because the adapter's super call ignores it.
            revealListener.onAnimationEnd(null);
        }
    }

    /**
     * Holds the owner whose state run() reads and updates, and the ad to reveal; nothing happens
     * until run() is called.
     */
    public AdViewRevealTask(MaxAdViewImpl adViewImpl, AdViewAd ad) {
        this.adViewImpl = adViewImpl;
        this.ad = ad;
    }
}
