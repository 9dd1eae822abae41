// Short name of kotlin.jvm.internal.Reflection: the members of runtime.Reflection (a = getOrCreateKotlinClass).
package A7;

public final class q_2 extends runtime.Reflection {
    private q_2() {
    }
}
