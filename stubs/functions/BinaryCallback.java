// Stand-in name for kotlin.jvm.functions.Function2.
package functions;

public interface BinaryCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
