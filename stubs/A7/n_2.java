// Short name of kotlin.jvm.internal.Ref.BooleanRef (a final class, so a holder of its own); w = element.
package A7;

/**
 * toString is Object's here, while Kotlin's Ref.BooleanRef returns String.valueOf(element).
 */
public final class n_2 implements java.io.Serializable {
    public boolean w;
}
