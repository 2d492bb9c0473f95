package curves;

/**
 * A curve through knot points that can be evaluated, as a whole point or one coordinate, and
 * differentiated at a parameter value.
 */
public abstract class Curve {

    /** The coordinate of the given index at t. */
    public abstract double evaluate(double t, int type);

    /** Writes the point at t into p. */
    public abstract void evaluateInto(double t, double[] p);

    /** Writes the point at t into p, as floats. */
    public abstract void evaluateFloat(double t, float[] p);

    /** Writes the derivative at v into p. */
    public abstract void evaluateDerivative(double v, double[] p);

    /** The parameter values of the knot points. */
    public abstract double[] getKnots();
}
