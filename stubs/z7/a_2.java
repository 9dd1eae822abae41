// Short name of kotlin.jvm.functions.Function0; b = invoke.
package z7;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, o7.a_2 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
