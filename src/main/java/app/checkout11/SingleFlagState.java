package app.checkout11;

/**
 * create always stores 1, and the field is never changed afterwards, so isSet is true for every
 * instance.
 */
public class SingleFlagState {

    private int flag;

    private SingleFlagState(int flag) {
        this.flag = flag;
    }

    public static SingleFlagState create() {
        return new SingleFlagState(1);
    }

    public boolean isSet() {
        return flag == 1;
    }
}
