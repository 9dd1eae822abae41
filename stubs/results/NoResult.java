// Stand-in name for kotlin.Unit (a final Kotlin object, so a one-instance class of its own).
package results;

/**
 * A separate class, so INSTANCE is never equal to kotlin.Unit.INSTANCE.
 */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
