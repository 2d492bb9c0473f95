package model;

/**
 * The value a listeners.TokenPairListener is told about (before and after a change). Nothing reads
 * a member of it yet, so it declares none.
 */
public class FieldEncoder {
}
