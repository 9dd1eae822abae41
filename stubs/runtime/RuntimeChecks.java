// Stand-in name for kotlin.jvm.internal.Intrinsics (name first, then value): the members of A7.Intrinsics.
package runtime;

public final class RuntimeChecks extends A7.Intrinsics {
    private RuntimeChecks() {
    }
}
