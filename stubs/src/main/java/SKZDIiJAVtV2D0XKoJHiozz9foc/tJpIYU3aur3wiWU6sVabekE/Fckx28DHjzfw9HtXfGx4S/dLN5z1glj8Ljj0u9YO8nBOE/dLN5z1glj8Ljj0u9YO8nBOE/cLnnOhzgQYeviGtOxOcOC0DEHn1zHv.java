// Stand-in for the banner SDK's ad listener base (ad service, not rebuilt).
package SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.dLN5z1glj8Ljj0u9YO8nBOE;

public abstract class cLnnOhzgQYeviGtOxOcOC0DEHn1zHv {
    /** The load failed. */
    public void yJ2ddJqlNjB9jy(mmgxLlA7gyXjBfL7u error) {}

    /** The banner loaded. */
    public void YkkdX9Cako3Myabuk() {}

    /** The banner was clicked. */
    public void HNaShUBhWtTIGzCkEVYO2YQCcE4Qb6() {}

    public void FbeEYQMrhcFYV() {}

    public void eoyyk9H10Sn() {}
}
