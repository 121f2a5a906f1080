/*
 * Banner callbacks for a second ad source that share BannerManager's listener, container and
 * adView with the MAX listener but report done with code 1 rather than 2.
 */
package app.ads.consent.form;

import java.util.Locale;

/** Listener that adds the loaded banner to its container and reports banner events. */
public class ConsentFormAdapter extends SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.dLN5z1glj8Ljj0u9YO8nBOE.cLnnOhzgQYeviGtOxOcOC0DEHn1zHv {
    public final BannerManager owner;

    public ConsentFormAdapter(BannerManager owner) {
        this.owner = owner;
    }

    @Override
    public void yJ2ddJqlNjB9jy(SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.dLN5z1glj8Ljj0u9YO8nBOE.mmgxLlA7gyXjBfL7u error) {
        String.format(
                Locale.ENGLISH,
                strings.encoded.decoder.StringDecoder.decode(-2528137900499L),
                error.yJ2ddJqlNjB9jy,
                error.emu9UUihzo,
                error.FbeEYQMrhcFYV
        );

        if (owner.listener != null)
            owner.listener.onBannerDone(1);
    }

    @Override
    public void YkkdX9Cako3Myabuk() {
        if (owner.listener != null)
            owner.listener.onBannerLoaded();

        // Unlike the MAX path, only the container is checked, and the view is added without
        // margins or background changes.
        if (owner.containerRef.get() != null)
            owner.containerRef.get().addView(owner.adView);
    }

    @Override
    public void HNaShUBhWtTIGzCkEVYO2YQCcE4Qb6() {
        // adView must still be set here; it is released and cleared before the listener hears of
        // it.
        owner.adView.emu9UUihzo();
        owner.adView = null;
        if (owner.listener != null)
            owner.listener.onBannerDone(1);
    }

    @Override
    public void FbeEYQMrhcFYV() {}

    @Override
    public void eoyyk9H10Sn() {}
}
