/*
 * Holds one immutable boolean; instances come only from of, since the constructor is private.
 */
package app.checkout11;

public class FlagHolderW {
    public final boolean flag;

    private FlagHolderW(boolean flag) {
        this.flag = flag;
    }

    public static FlagHolderW of(boolean flag){
        return new FlagHolderW(flag);
    }
}
