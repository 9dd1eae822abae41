// Stand-in name for kotlin.Unit; INSTANCE = kotlin.Unit.INSTANCE.
package core;

public final class NoValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoValue() {
    }
}
