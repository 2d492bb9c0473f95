/*
 * Holds 41 integer ids as public static fields that start at zero and are assigned once in the
 * static initializer when the class is first initialized. Reading any field from another class
 * triggers that initialization and yields the assigned value. Because the fields are neither final
 * nor compile-time constants, none can serve as a switch case label, and any code may reassign
 * them.
 */
package app.res;

public final class AttrIds {

    /**
     * The zero initializers are overwritten by the static block; the values that count are the
     * ones assigned there.
     */
    public static int attrId1 = 0;
    public static int attrId2 = 0;
    public static int attrId3 = 0;
    public static int attrId4 = 0;
    public static int attrId5 = 0;
    public static int attrId6 = 0;
    public static int attrId7 = 0;
    public static int attrId8 = 0;
    public static int attrId9 = 0;
    public static int attrId10 = 0;
    public static int attrId11 = 0;
    public static int attrId12 = 0;
    public static int attrId13 = 0;
    public static int attrId14 = 0;
    public static int attrId15 = 0;
    public static int attrId16 = 0;
    public static int attrId17 = 0;
    public static int attrId18 = 0;
    public static int attrId19 = 0;
    public static int attrId20 = 0;
    public static int attrId21 = 0;
    public static int attrId22 = 0;
    public static int attrId23 = 0;
    public static int attrId24 = 0;
    public static int attrId25 = 0;
    public static int attrId26 = 0;
    public static int attrId27 = 0;
    public static int attrId28 = 0;
    public static int attrId29 = 0;
    public static int attrId30 = 0;
    public static int attrId31 = 0;
    public static int attrId32 = 0;
    public static int attrId33 = 0;
    public static int attrId34 = 0;
    public static int attrId35 = 0;
    public static int attrId36 = 0;
    public static int attrId37 = 0;
    public static int attrId38 = 0;
    public static int attrId39 = 0;
    public static int attrId40 = 0;
    public static int attrId41 = 0;

    static {
        // The first fifteen fields take values that rise with the field number, from 2130969032 to
        // 2130970096.
        attrId1 = 2130969032;
        attrId2 = 2130969069;
        attrId3 = 2130969079;
        attrId4 = 2130969255;
        attrId5 = 2130969423;
        attrId6 = 2130969424;
        attrId7 = 2130969650;
        attrId8 = 2130969723;
        attrId9 = 2130969725;
        attrId10 = 2130969782;
        attrId11 = 2130969869;
        attrId12 = 2130969939;
        attrId13 = 2130970023;
        attrId14 = 2130970095;
        attrId15 = 2130970096;

        // From attrId16 on, the values restart below every value of the first group and rise again
        // up to attrId41. Field number therefore does not order the values across the whole class.
        attrId16 = 2130968592;
        attrId17 = 2130968593;
        attrId18 = 2130968595;
        attrId19 = 2130968597;
        attrId20 = 2130968598;
        attrId21 = 2130968599;
        attrId22 = 2130968600;
        attrId23 = 2130968602;
        attrId24 = 2130968614;
        attrId25 = 2130968618;
        attrId26 = 2130968621;
        attrId27 = 2130968622;
        attrId28 = 2130968637;
        attrId29 = 2130968638;
        attrId30 = 2130968639;
        attrId31 = 2130968669;
        attrId32 = 2130968763;
        attrId33 = 2130968805;
        attrId34 = 2130968816;
        attrId35 = 2130968872;
        attrId36 = 2130968874;
        attrId37 = 2130968877;
        attrId38 = 2130968878;
        attrId39 = 2130968879;
        attrId40 = 2130968905;
        attrId41 = 2130968929;

    }
}
