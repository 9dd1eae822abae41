// Short name of kotlin.Unit (a final Kotlin object, so a one-instance class of its own); a = INSTANCE.
package o7;

/**
 * A separate class, so a is never equal to kotlin.Unit.INSTANCE.
 */
public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
