/*
 * Holds 32 integer ids as public static fields, zero until the static initializer assigns them at
 * class initialization. Because they are not final, they are read at run time, cannot be switch
 * case labels, and can be reassigned by any code.
 */
package app.res;

public final class LayoutIds {

    public static int layoutId1 = 0;
    public static int layoutId2 = 0;
    public static int layoutId3 = 0;
    public static int layoutId4 = 0;
    public static int layoutId5 = 0;
    public static int layoutId6 = 0;
    public static int layoutId7 = 0;
    public static int layoutId8 = 0;
    public static int layoutId9 = 0;
    public static int layoutId10 = 0;
    public static int layoutId11 = 0;
    public static int layoutId12 = 0;
    public static int layoutId13 = 0;
    public static int layoutId14 = 0;
    public static int layoutId15 = 0;
    public static int layoutId16 = 0;
    public static int layoutId17 = 0;
    public static int layoutId18 = 0;
    public static int layoutId19 = 0;
    public static int layoutId20 = 0;
    public static int layoutId21 = 0;
    public static int layoutId22 = 0;
    public static int layoutId23 = 0;
    public static int layoutId24 = 0;
    public static int layoutId25 = 0;
    public static int layoutId26 = 0;
    public static int layoutId27 = 0;
    public static int layoutId28 = 0;
    public static int layoutId29 = 0;
    public static int layoutId30 = 0;
    public static int layoutId31 = 0;
    public static int layoutId32 = 0;

    static {
        // The first six fields hold the largest values in the class, rising from 2131429425 to
        // 2131429499.
        layoutId1 = 2131429425;
        layoutId2 = 2131429426;
        layoutId3 = 2131429484;
        layoutId4 = 2131429485;
        layoutId5 = 2131429488;
        layoutId6 = 2131429499;
        // From layoutId7 the values drop back to 2131427540 and rise to 2131429356 at layoutId32,
        // staying below every value of the first six fields.
        layoutId7 = 2131427540;
        layoutId8 = 2131427541;
        layoutId9 = 2131427542;
        layoutId10 = 2131427545;
        layoutId11 = 2131427546;
        layoutId12 = 2131427549;
        layoutId13 = 2131427615;
        layoutId14 = 2131427617;
        layoutId15 = 2131427618;
        layoutId16 = 2131427634;
        layoutId17 = 2131427746;
        layoutId18 = 2131427905;
        layoutId19 = 2131427907;
        layoutId20 = 2131427928;
        layoutId21 = 2131427930;
        layoutId22 = 2131427944;
        layoutId23 = 2131428016;
        layoutId24 = 2131428252;
        layoutId25 = 2131428804;
        layoutId26 = 2131429136;
        layoutId27 = 2131429137;
        layoutId28 = 2131429138;
        layoutId29 = 2131429220;
        layoutId30 = 2131429296;
        layoutId31 = 2131429303;
        layoutId32 = 2131429356;
    }
}
