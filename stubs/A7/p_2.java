// Short name of kotlin.jvm.internal.Ref.ObjectRef (a final class, so a holder of its own); w = element.
package A7;

/**
 * toString is Object's here, while Kotlin's Ref.ObjectRef returns String.valueOf(element).
 */
public final class p_2 implements java.io.Serializable {
    public Object w;
}
