/*
 * Evaluates a 2D path over t, where each span between increasing knots is a straight segment or a
 * quarter-ellipse arc. Arc segments hold a 101-entry table that maps a fraction of arc length to a
 * fraction of the 90-degree sweep, so equal steps in t cover equal distances. The evaluate methods
 * use the first segment whose end is at or past t. Outside the knots they extrapolate along the
 * end tangent when useSegments is set and clamp t otherwise. Segment.update stores the sine and
 * cosine that pointX, pointY, derivX and derivY read, so it must run before them.
 */
package curves;

import java.util.Arrays;

/**
 * A path made of quarter-ellipse arcs between knot points, with a table mapping
 * differential arc length to actual arc length along each segment.
 * <p>
 * This helps to create trajectory paths that have equal step distribution
 * along its length.
 */
public class ArcLengthSpline extends Curve {
    private boolean useSegments = true;
    private final double[] knots;
    /**
     * Segment i runs from knots[i] to knots[i + 1].
     */
    Segment[] segments;

    /**
     * Creates a new path from arcs between the knot points.
     *
     * @param type        mode of each segment: 0 is a straight line, 1 and 2 set the arc direction,
     *                    3 flips the previous direction, other values keep the previous segment's mode
     * @param position    values the positions of the knot points
     * @param description [..][0..1] x and y at point i
     */
    public ArcLengthSpline(int[] type, double[] position, double[][] description) {
        this.knots = position;
        // At least two knots are needed, since the evaluate methods read segments[0]. type needs
        // one entry per segment and description needs one row per knot.
        segments = new Segment[position.length - 1];
        // mode remembers the last arc direction set by type 1, 2 or 3, while lastMode is the
        // previous segment's actual mode, which may be 3 (straight).
        int mode = 1;
        int lastMode = 1;
        for (int i = 0; i < segments.length; i++) {
            int segmentMode;
            switch (type[i]) {
                case 0:
                    segmentMode = 3;
                    break;
                case 1:
                    mode = 1;
                    segmentMode = mode;
                    break;
                case 2:
                    mode = 2;
                    segmentMode = mode;
                    break;
                case 3:
                    // Example: type {2, 0, 3} gives modes 2, 3, 1, because the straight segment
                    // leaves mode at 2 and the toggle flips that. Type {1, 0, 5} gives 1, 3, 3,
                    // because the default case copies lastMode.
                    mode = (mode == 1) ? 2 : 1;
                    segmentMode = mode;
                    break;
                default:
                    segmentMode = lastMode;
                    break;
            }

            segments[i] = new Segment(segmentMode, position[i], position[i + 1], description[i][0], description[i][1], description[i + 1][0], description[i + 1][1]);
            lastMode = segmentMode;
        }
    }

    @Override
    public double evaluate(double t, int type) {
        if (useSegments) {
            // Before the first knot the result follows the tangent at the start: the value at
            // start plus slope times dt, where dt is negative.
            if (t < segments[0].start) {
                Segment segment = segments[0];
                double dt = t - segments[0].start;

                if (segment.linear) {
                    return ((type == 0) ? segment.lerpX(segment.start) : segment.lerpY(segment.start))
                            + ((type == 0) ? segments[0].getX(segment.start) : segments[0].getY(segment.start)) * dt;
                }
                // update must run first, because pointX and derivX read the sine and cosine it
                // stores on the segment.
                segment.update(segment.start);
                return ((type == 0) ? segments[0].pointX() : segments[0].pointY())
                        + dt * ((type == 0) ? segments[0].derivX() : segments[0].derivY());
            }
            if (t > segments[segments.length - 1].end) {
                Segment segment = segments[segments.length - 1];
                double dt = t - segment.end;

                if (segment.linear) {
                    return ((type == 0) ? segments[segments.length - 1].lerpX(segment.end)
                            : segments[segments.length - 1].lerpY(segment.end))
                            + ((type == 0) ? segments[segments.length - 1].getX(segment.end)
                            : segments[segments.length - 1].getY(segment.end))
                            * dt;
                }
                segment.update(segment.end);
                return ((type == 0) ? segment.pointX() : segment.pointY())
                        + dt * ((type == 0) ? segment.derivX() : segment.derivY());
            }
        } else {
            // Here t is clamped, so input outside the knots returns the end points.
            if (t < segments[0].start) {
                t = segments[0].start;
            } else if (t > segments[segments.length - 1].end) {
                t = segments[segments.length - 1].end;
            }
        }
        for (int i = 0; i < segments.length; i++) {
            Segment segment = segments[i];
            // Neighbouring segments share a knot; a t equal to that knot goes to the earlier
            // segment because the test is <=.
            if (t <= segment.end) {
                if (segment.linear) {
                    return ((type == 0) ? segment.lerpX(t) : segment.lerpY(t));
                }
                segment.update(t);
                return ((type == 0) ? segments[i].pointX() : segments[i].pointY());
            }
        }
        // For increasing knots this is reached only when t is NaN: every comparison above is false
        // for NaN, and all other values were extrapolated or clamped.
        return Double.NaN;
    }

    @Override
    public void evaluateInto(double t, double[] p) {
        if (useSegments) {
            if (t < segments[0].start) {
                Segment segment = segments[0];
                double dt = t - segments[0].start;

                if (segment.linear) {
                    p[0] = segment.lerpX(segment.start) + segments[0].getX(segment.start) * dt;
                    p[1] = segments[0].lerpY(segment.start) + dt * segments[0].getY(segment.start);
                    return;
                }
                segment.update(segment.start);
                p[0] = segments[0].pointX() + segments[0].derivX() * dt;
                p[1] = segments[0].pointY() + dt * segments[0].derivY();
                return;
            }
            if (t > segments[segments.length - 1].end) {
                Segment segment = segments[segments.length - 1];
                double dt = t - segment.end;
                int last = segments.length - 1;
                if (segment.linear) {
                    p[0] = segments[last].lerpX(segment.end) + segments[last].getX(segment.end) * dt;
                    p[1] = segments[last].lerpY(segment.end) + dt * segments[last].getY(segment.end);
                    return;
                }
                // update(t) gives the same angle as update(segment.end) here. Past the end, the
                // fraction passed to lookupArc is above 1 (or below 0 when reversed), and
                // lookupArc clamps it.
                segment.update(t);
                p[0] = segments[last].pointX() + segments[last].derivX() * dt;
                p[1] = segments[last].pointY() + dt * segments[last].derivY();
                return;
            }
        } else {
            if (t < segments[0].start) {
                t = segments[0].start;
            }
            if (t > segments[segments.length - 1].end) {
                t = segments[segments.length - 1].end;
            }
        }
        for (int i = 0; i < segments.length; i++) {
            Segment segment = segments[i];
            if (t <= segment.end) {
                if (segment.linear) {
                    p[0] = segment.lerpX(t);
                    p[1] = segments[i].lerpY(t);
                    return;
                }
                segment.update(t);
                p[0] = segments[i].pointX();
                p[1] = segments[i].pointY();
                return;
            }
        }
    }

    /**
     * Same steps as evaluateInto, narrowing each coordinate to float only after computing it in
     * double.
     */
    @Override
    public void evaluateFloat(double t, float[] p) {
        if (useSegments) {
            if (t < segments[0].start) {
                Segment segment = segments[0];
                double dt = t - segments[0].start;

                if (segment.linear) {
                    p[0] = (float) (segment.lerpX(segment.start) + segments[0].getX(segment.start) * dt);
                    p[1] = (float) (segments[0].lerpY(segment.start) + dt * segments[0].getY(segment.start));
                    return;
                }
                segment.update(segment.start);
                p[0] = (float) (segments[0].pointX() + segments[0].derivX() * dt);
                p[1] = (float) (segments[0].pointY() + dt * segments[0].derivY());
                return;
            }
            if (t > segments[segments.length - 1].end) {
                Segment segment = segments[segments.length - 1];
                double dt = t - segment.end;
                int last = segments.length - 1;
                if (segment.linear) {
                    p[0] = (float) (segments[last].lerpX(segment.end) + segments[last].getX(segment.end) * dt);
                    p[1] = (float) (segments[last].lerpY(segment.end) + dt * segments[last].getY(segment.end));
                    return;
                }
                segment.update(t);
                p[0] = (float) (segments[last].pointX() + segments[last].derivX() * dt);
                p[1] = (float) (segments[last].pointY() + dt * segments[last].derivY());
                return;
            }
        } else {
            if (t < segments[0].start) {
                t = segments[0].start;
            } else if (t > segments[segments.length - 1].end) {
                t = segments[segments.length - 1].end;
            }
        }
        for (int i = 0; i < segments.length; i++) {
            Segment segment = segments[i];
            if (t <= segment.end) {
                if (segment.linear) {
                    p[0] = (float) segment.lerpX(t);
                    p[1] = (float) segments[i].lerpY(t);
                    return;
                }
                segment.update(t);
                p[0] = (float) (segments[i].pointX());
                p[1] = (float) (segments[i].pointY());
                return;
            }
        }
    }

    @Override
    public void evaluateDerivative(double v, double[] p) {
        // Derivatives are always clamped, never extrapolated, so a t outside the knots returns the
        // tangent at the nearest end.
        if (v < segments[0].start) {
            v = segments[0].start;
        } else if (v > segments[segments.length - 1].end) {
            v = segments[segments.length - 1].end;
        }
        for (int i = 0; i < segments.length; i++) {
            Segment segment = segments[i];
            if (v <= segment.end) {
                if (segment.linear) {
                    // For straight segments the derivative is the constant slope spanX / (end -
                    // start), stored in offsetX.
                    p[0] = segment.getX(v);
                    p[1] = segments[i].getY(v);
                    return;
                }
                segment.update(v);
                p[0] = segments[i].derivX();
                p[1] = segments[i].derivY();
                return;
            }
        }
    }

    @Override
    public double[] getKnots() {
        // Returns the same array the constructor received, not a copy. Segments copied their start
        // and end at construction, so editing this array does not move them.
        return knots;
    }

    /**
     * One span of the path. When not linear it is a quarter ellipse centred at (offsetX, offsetY)
     * with signed radii scaleX and scaleY, traced as x = offsetX + scaleX*sin(angle), y = offsetY
     * + scaleY*cos(angle).
     */
    private static class Segment {

        boolean reversed;
        double start;
        double end;
        /**
         * Holds 1 / (end - start), so the two knots of a segment must differ.
         */
        double invSpan;
        boolean linear = false;
        double endX, startY, endY, startX;
        /**
         * On straight segments offsetX and offsetY hold the slopes dx/dt and dy/dt; on arcs they
         * hold the ellipse centre.
         */
        double offsetX;
        double offsetY;
        double scaleX;
        double scaleY;
        double cosAngle;
        double sinAngle;
        double length;
        /**
         * Speed along the segment: the arc or line length divided by (end - start), which derivX
         * and derivY use as their magnitude.
         */
        double scale;
        double[] table;


        /**
         * Scratch buffer of cumulative lengths at each whole degree from 0 to 90. It is shared by
         * every Segment and overwritten by each buildTable call; only the per-segment table keeps
         * the result.
         */
        private static double[] arcTable = new double[91];

        Segment(int mode,
                double start,
                double end,
                double startX,
                double startY,
                double endX,
                double endY) {
            // In mode 1 the angle runs from 90 to 0 degrees as t grows; in mode 2 it runs from 0
            // to 90.
            reversed = (mode == 1);
            this.start = start;
            this.end = end;
            this.invSpan = 1 / (end - start);
            if (3 == mode) {
                linear = true;
            }
            double spanX = endX - startX;
            double spanY = endY - startY;
            // A span under 0.001 in x or y would give a flattened ellipse, so such segments also
            // become straight lines.
            if (linear || Math.abs(spanX) < 0.001 || Math.abs(spanY) < 0.001) {
                linear = true;
                this.startX = startX;
                this.endX = endX;
                this.startY = startY;
                this.endY = endY;
                length = Math.hypot(spanY, spanX);
                scale = length * invSpan;
                this.offsetX = spanX / (this.end - this.start);
                this.offsetY = spanY / (this.end - this.start);
            } else {
                table = new double[101];
                // Check for mode 2: scaleX = spanX, scaleY = -spanY and the centre is (startX,
                // endY). At 0 degrees the point is (startX, startY), and at 90 degrees it is
                // (endX, endY), so the path leaves horizontally and arrives vertically. Mode 1
                // flips the signs and moves the centre to (endX, startY), which reverses this.
                this.scaleX = spanX * (this.reversed ? -1 : 1);
                this.scaleY = spanY * (this.reversed ? 1 : -1);
                this.offsetX = (this.reversed ? endX : startX);
                this.offsetY = (this.reversed ? startY : endY);
                buildTable(startX, startY, endX, endY);
                // scale needs length, which buildTable sets, so this line must stay after the
                // call.
                scale = length * invSpan;
            }
        }

        private void buildTable(double x1, double y1, double x2, double y2) {
            double pathLength = 0;
            double vx1 = 0, vy1 = 0;
            double a = x2 - x1;     // scale x
            double b = y1 - y2;     // scale y
            // Sums the chord lengths between points one degree apart on an ellipse with radii a
            // and b, approximating the arc length up to each degree.
            for (int i = 0; i < arcTable.length; i++) {
                double angle = i * 90.0 / (arcTable.length - 1);
                double x = a * Math.sin(Math.toRadians(angle));
                double y = b * Math.cos(Math.toRadians(angle));
                if (i > 0) {
                    double dist = Math.hypot(x - vx1, y - vy1);
                    pathLength += dist;
                    arcTable[i] = pathLength;
                }
                vx1 = x;
                vy1 = y;
            }
            length = pathLength;
            // Normalizing makes arcTable run from 0 to 1, so it can be searched with fractions of
            // the total length.
            for (int i = 0; i < arcTable.length; i++) {
                arcTable[i] /= pathLength;
            }
            // table[i] is the fraction of the 90-degree sweep at which fraction i/100 of the arc
            // length is reached.
            for (int i = 0; i < table.length; i++) {
                double goal = i / (double) (table.length - 1);
                int range = Arrays.binarySearch(arcTable, goal);
                if (range >= 0) {
                    table[i] = range / (double) (arcTable.length - 1);
                } else {
                    if (range == -1) {
                        table[i] = 0;
                    } else {
                        // binarySearch returns -(insertion point) - 1, so r - 1 is the insertion
                        // point. Example: goal 0.5 with arcTable[44] = 0.49 and arcTable[45] =
                        // 0.51 returns -46, so r = 46 and est = 44 + 0.01/0.02 = 44.5 degrees,
                        // stored as 44.5/90.
                        int r = -range;  //arcTable[r-2]<goal<arcTable[r-1]
                        double est = (goal - arcTable[r - 2]) / (arcTable[r - 1] - arcTable[r - 2]) + r - 2;
                        table[i] = est / (arcTable.length - 1);
                    }
                }
            }
        }

        /**
         * (ax, ay) is the derivative of the point with respect to the angle. Dividing by its
         * length and multiplying by scale gives a velocity of constant magnitude per unit t.
         * Reversed segments negate it because their angle falls as t grows.
         */
        double derivX() {
            double ax = scaleX * cosAngle;
            double ay = -scaleY * sinAngle;
            double scale = this.scale / Math.hypot(ax, ay);
            return (reversed ? -ax : ax) * scale;
        }

        double derivY() {
            double ax = scaleX * cosAngle;
            double ay = -scaleY * sinAngle;
            double scale = this.scale / Math.hypot(ax, ay);
            return (reversed ? -ay : ay) * scale;
        }

        /**
         * In this class it is only called on straight segments, where offsetX is the x slope; t is
         * ignored.
         */
        public double getX(double t) {
            if (this.linear) {
                return this.offsetX;

            }
            return offsetX;
        }

        public double getY(double t) {
            if (this.linear) {
                return this.offsetY;

            }
            return offsetY;
        }

        /**
         * Straight-line position: f is 0 at start and 1 at end, and values outside that range
         * extend the line.
         */
        public double lerpX(double t) {
            double f = (t - this.start) * invSpan;
            return startX + f * (endX - startX);

        }

        public double lerpY(double t) {
            double f = (t - this.start) * invSpan;
            return startY + f * (endY - startY);
        }

        double pointX() {
            double ax = scaleX * sinAngle;
            return offsetX + ax;
        }

        double pointY() {
            double ay = scaleY * cosAngle;
            return offsetY + ay;
        }

        /**
         * compute the lookup of table
         *
         * @param f [0,1]
         * @return the position along the table
         */
        double lookupArc(double f) {
            // Interpolates linearly between table entries: f = 0.255 gives pos 25.5, halfway
            // between table[25] and table[26]. An f of 1 or more returns 1 directly, which also
            // keeps index + 1 within the 101 entries.
            if (f <= 0) {
                return 0;
            } else if (f >= 1) {
                return 1;
            } else {
                double pos = f * (this.table.length - 1);
                int index = (int) pos;
                return this.table[index] + (pos - index) * (this.table[(index) + 1] - this.table[index]);
            }
        }

        void update(double t) {
            // Fraction of the segment covered, counted from the end on reversed segments so that
            // their angle starts at 90 degrees.
            double dt = (this.reversed ? (this.end - t) : (t - this.start)) * invSpan;
            double angle = (Math.PI / 2) * lookupArc(dt);
            this.sinAngle = Math.sin(angle);
            this.cosAngle = Math.cos(angle);
        }
    }
}
