// Stand-in for the banner SDK's load error (ad service, not rebuilt).
package SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.dLN5z1glj8Ljj0u9YO8nBOE;

public class mmgxLlA7gyXjBfL7u {
    public final int yJ2ddJqlNjB9jy;
    public final String emu9UUihzo;
    public final String FbeEYQMrhcFYV;

    public mmgxLlA7gyXjBfL7u(int code, String message, String domain) {
        yJ2ddJqlNjB9jy = code;
        emu9UUihzo = message;
        FbeEYQMrhcFYV = domain;
    }
}
