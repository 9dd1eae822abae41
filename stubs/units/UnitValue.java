// Stand-in name for kotlin.Unit (a final Kotlin object, so a one-instance class of its own).
package units;

/**
 * A separate class, so INSTANCE is never equal to kotlin.Unit.INSTANCE.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
