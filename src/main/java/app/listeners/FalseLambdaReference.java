/*
 * Hands out the shared FalseLambda instance, and bases equality and hashing on it, so any two
 * instances compare equal.
 */
package app.listeners;

public final class FalseLambdaReference implements A7.f_2 {
    @Override
    public final o7.a_2 a() {
        return FalseLambda.FALSE_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // The second instanceof test always passes once the first does, because this class
        // implements A7.f_2.
        if (obj instanceof FalseLambdaReference && (obj instanceof A7.f_2)) {
            return A7.i_2.a(FalseLambda.FALSE_INSTANCE, ((A7.f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return FalseLambda.FALSE_INSTANCE.hashCode();
    }
}
