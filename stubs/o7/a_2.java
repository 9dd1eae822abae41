// Short name of kotlin.Function.
package o7;

public interface a_2 extends kotlin.Function<Object> {
}
