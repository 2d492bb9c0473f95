package model;

/**
 * The value a listeners.ExpressionPairListener is told about (before and after a change). Nothing reads
 * a member of it yet, so it declares none.
 */
public class AdobeTargetInteractor {
}
