/*
 * Holds integer ids for three animation resources as static fields.
 */
package app.resources9;

public final class AnimIds {

    public static int anim001c = 2130771996;
    public static int anim0039 = 2130772025;
    public static int anim003a = 2130772026;

}
