package app.listeners;

/**
 * Function without arguments that always returns {@code false}.
 */
public final class FalseLambda extends A7.j_2 implements z7.a_2 {
    /**
     * Shared single instance; the argument 0 passed to the superclass matches the function taking
     * no arguments.
     */
    public static final FalseLambda FALSE_INSTANCE = new FalseLambda(0);

    @Override
    public final Object b() {
        return Boolean.FALSE;
    }

    public FalseLambda(int i) {
        super(i);
    }
}
