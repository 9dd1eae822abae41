// Stand-in name for kotlin.jvm.functions.Function1.
package functions;

public interface ContinuationCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
