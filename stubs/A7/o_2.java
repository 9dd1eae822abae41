// Short name of kotlin.jvm.internal.Ref.IntRef (a final class, so a holder of its own); w = element.
package A7;

/**
 * toString is Object's here, while Kotlin's Ref.IntRef returns String.valueOf(element).
 */
public final class o_2 implements java.io.Serializable {
    public int w;
}
