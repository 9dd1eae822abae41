// Short name of kotlin.jvm.internal.Intrinsics (name first, then value): the members of A7.Intrinsics.
package A7;

public final class i_2 extends Intrinsics {
    private i_2() {
    }
}
