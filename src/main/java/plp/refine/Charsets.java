package plp.refine;

/**
 * The object RefinementFactory hands out, a new one on every get(). Nothing reads a member of it
 * yet, so it declares none.
 */
public class Charsets {
}
