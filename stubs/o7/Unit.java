// Stand-in name for kotlin.Unit; a = kotlin.Unit.INSTANCE.
package o7;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
