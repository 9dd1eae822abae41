// Stand-in name for kotlin.Unit (a final Kotlin object, so a one-instance class of its own).
package results;

/**
 * A separate class, so INSTANCE is never equal to kotlin.Unit.INSTANCE.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
