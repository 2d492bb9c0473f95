/*
 * Fifty-six view IDs in public static fields that are not final, so they can be reassigned at
 * runtime. The uppercase fields and the four 0-suffixed ones sit in a higher band than most plain
 * lowercase fields. Within each group the values rise with the letter, with consecutive runs.
 * Lookups must use each field by name, because no offset scheme links one field to another.
 */
package app.resources11;

public final class ViewIds {

    /**
     * viewA to viewC are consecutive, from 2131428642 to 2131428644; then viewD jumps to
     * 2131428647, so the runs are short.
     */
    public static int viewA = 2131428642;

    public static int viewB = 2131428643;

    public static int viewC = 2131428644;

    public static int viewD = 2131428647;

    public static int viewE = 2131428649;

    public static int viewF = 2131428650;

    public static int viewG = 2131428654;

    public static int viewH = 2131428656;

    public static int viewI = 2131428660;

    public static int viewJ = 2131428674;

    public static int viewK = 2131428675;

    public static int viewL = 2131428676;

    public static int viewM = 2131428677;

    public static int viewN = 2131428678;

    public static int viewO = 2131428679;

    public static int viewP = 2131429115;

    public static int viewQ = 2131429174;

    public static int viewR = 2131429268;

    public static int viewS = 2131429269;

    public static int viewT = 2131429451;

    public static int viewU = 2131429452;

    public static int viewV = 2131429459;

    public static int viewW = 2131429460;

    public static int viewX = 2131429461;

    public static int viewY = 2131429462;

    public static int viewZ = 2131429463;

    /**
     * The 0-suffixed twins stop at D0. viewLowerA0 at 2131429464 follows right after viewZ at
     * 2131429463, not after viewLowerA.
     */
    public static int viewLowerA = 2131427767;

    public static int viewLowerA0 = 2131429464;

    public static int viewLowerB = 2131427832;

    public static int viewLowerB0 = 2131429506;

    public static int viewLowerC = 2131427839;

    public static int viewLowerC0 = 2131429645;

    public static int viewLowerD = 2131427887;

    public static int viewLowerD0 = 2131429692;

    public static int viewLowerE = 2131427912;

    public static int viewLowerF = 2131427953;

    public static int viewLowerG = 2131427955;

    public static int viewLowerH = 2131427956;

    public static int viewLowerI = 2131428206;

    public static int viewLowerJ = 2131428325;

    public static int viewLowerK = 2131428548;

    public static int viewLowerL = 2131428549;

    public static int viewLowerM = 2131428550;

    public static int viewLowerN = 2131428553;

    public static int viewLowerO = 2131428555;

    public static int viewLowerP = 2131428556;

    public static int viewLowerQ = 2131428558;

    public static int viewLowerR = 2131428565;

    public static int viewLowerS = 2131428583;

    public static int viewLowerT = 2131428585;

    public static int viewLowerU = 2131428586;

    public static int viewLowerV = 2131428587;

    public static int viewLowerW = 2131428588;

    public static int viewLowerX = 2131428639;

    public static int viewLowerY = 2131428640;

    /**
     * viewLowerZ is 2131428641, one below viewA at 2131428642, so the lowercase run leads straight
     * into the uppercase block.
     */
    public static int viewLowerZ = 2131428641;

}
