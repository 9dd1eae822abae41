// Stand-in name for kotlin.jvm.internal.FunctionReferenceImpl (a function reference such as File::lastModified),
// here a kotlin.jvm.internal.Lambda of the same arity: FunctionReferenceImpl's raw FunctionBase would clash
// with the typed Function1 the callers also implement.
package runtime;

public abstract class FunctionReference extends kotlin.jvm.internal.Lambda<Object> {
    /**
     * Drops owner, name, signature and flags, which FunctionReferenceImpl keeps.
     */
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
    }
}
