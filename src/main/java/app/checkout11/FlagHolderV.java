/*
 * Holds one immutable boolean; the public constructor and of build identical instances.
 */
package app.checkout11;

public class FlagHolderV {
    public final boolean flag;

    public FlagHolderV(boolean flag) {
        this.flag = flag;
    }

    public static FlagHolderV of(boolean flag){
        return new FlagHolderV(flag);
    }
}
