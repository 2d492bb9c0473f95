/*
 * Eleven boolean-resource IDs held in public static fields that are not final, so any code can
 * overwrite them at runtime.
 */
package app.resources11;

public final class BoolIds {

    public static int boolLowerA = 2131099786;

    public static int boolLowerB = 2131099814;

    public static int boolLowerC = 2131099818;

    public static int boolLowerD = 2131099819;

    public static int boolLowerE = 2131099820;

    public static int boolLowerF = 2131099821;

    public static int boolLowerG = 2131100508;

    public static int boolLowerH = 2131100553;

    public static int boolLowerI = 2131100580;

    public static int boolLowerJ = 2131100581;

    public static int boolLowerK = 2131100584;

}
