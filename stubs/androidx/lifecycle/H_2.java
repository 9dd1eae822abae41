// Hands on to ProcessLifecycleOwner under its short name: H_2.E.B.a(observer) adds an observer to the process lifecycle.
package androidx.lifecycle;

public final class H_2 {
    public static final H_2 E = new H_2();
    public final Registry B = new Registry();

    public static final class Registry {
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
