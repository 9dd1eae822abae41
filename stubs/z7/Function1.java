// Stand-in name for kotlin.jvm.functions.Function1; c = invoke (see z7.l_2).
package z7;

public interface Function1 extends l_2 {
}
