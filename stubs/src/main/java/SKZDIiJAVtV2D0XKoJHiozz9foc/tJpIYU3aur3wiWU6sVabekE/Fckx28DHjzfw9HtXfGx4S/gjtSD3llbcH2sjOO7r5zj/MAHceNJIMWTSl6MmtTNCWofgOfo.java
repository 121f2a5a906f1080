// Stand-in for the consent SDK's form interface (consent service, not rebuilt).
package SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.gjtSD3llbcH2sjOO7r5zj;

public interface MAHceNJIMWTSl6MmtTNCWofgOfo {
    /** Hears that the form was dismissed; the error is null when it closed normally. */
    interface MAHceNJIMWTSl6MmtTNCWofgOfo_2 {
        void emu9UUihzo(HiJLQM formError);
    }
}
