// Short name of kotlin.jvm.functions.Function1; c = invoke.
package z7;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object c(Object value);

    @Override
    default Object invoke(Object value) {
        return c(value);
    }
}
