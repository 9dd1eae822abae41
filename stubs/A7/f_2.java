// Short name of kotlin.jvm.internal.FunctionAdapter; a = getFunctionDelegate.
package A7;

public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    o7.a_2 a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return a();
    }
}
