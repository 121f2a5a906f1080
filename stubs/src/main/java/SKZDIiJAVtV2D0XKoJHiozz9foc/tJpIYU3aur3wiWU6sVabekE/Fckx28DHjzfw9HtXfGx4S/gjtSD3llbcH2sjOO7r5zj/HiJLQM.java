// Stand-in for the consent SDK's form error (consent service, not rebuilt).
package SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.gjtSD3llbcH2sjOO7r5zj;

public class HiJLQM {
    public final int code;
    public final String message;

    public HiJLQM(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
