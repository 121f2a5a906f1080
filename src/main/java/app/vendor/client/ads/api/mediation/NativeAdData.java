/*
 * Mutable holder for a native ad's text, images, views and flags, set through public fields, with
 * view-tracking hooks that subclasses may override.
 */
package app.vendor.client.ads.api.mediation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import app.vendor.client.ads.api.VideoController;
import app.vendor.client.ads.api.media.Image;

import java.util.List;
import java.util.Map;

public abstract class NativeAdData {
    public String headline;
    public List<Image> images;
    public String body;
    public Image icon;
    public String callToAction;
    public String advertiser;
    /**
     * starRating is a boxed Double, so null can stand for no rating, which a primitive double
     * could not represent.
     */
    public Double starRating;
    public String store;
    public String price;
    public View mediaView;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
    public boolean hasVideoContent;
    public VideoController videoController;
    /**
     * extras starts as an empty Bundle rather than null, so entries can be added without a null
     * check.
     */
    public Bundle extras = new Bundle();
    /**
     * mediaContent is typed as Object, so code reading it must cast it to the expected type.
     */
    public Object mediaContent;
    public View adChoicesView;


    /**
     * Hook for subclasses; does nothing by default.
     */
    public void trackView(@RecentlyNonNull View view) {
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void trackViews(@RecentlyNonNull View adView, @RecentlyNonNull Map<String, View> clickableAssets, @RecentlyNonNull Map<String, View> nonClickableAssets) {
    }

}
