// Stand-in for the consent SDK's form-loaded listener (consent service, not rebuilt).
package SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.gjtSD3llbcH2sjOO7r5zj;

public interface Zuq3CoINf3SmAS5nm7QK2SnfbF9 {
    void emu9UUihzo(MAHceNJIMWTSl6MmtTNCWofgOfo form);
}
