/*
 * Groups two static int tables, one with a single value and one with twenty-four values in
 * ascending order; the class holds no state and no methods.
 */
package app.deletion;

public abstract class ResourceAttrs {
    public static final int[] tintAttrs = {2130969146};
    public static final int[] listAttrs = {2130968643, 2130968660, 2130968708, 2130968713, 2130968714, 2130968772, 2130969021,
            2130969088, 2130969142, 2130969153, 2130969420, 2130969570, 2130969630, 2130969736, 2130969737, 2130969835,
            2130969853, 2130969855, 2130969856, 2130969857, 2130969858, 2130969965, 2130969972, 2130969973};
}
