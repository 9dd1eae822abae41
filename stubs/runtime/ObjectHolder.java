// Stand-in name for kotlin.jvm.internal.Ref.ObjectRef (a final class, so a holder of its own); value = element.
package runtime;

public final class ObjectHolder implements java.io.Serializable {
    public Object value;
}
