// Stand-in name for androidx.navigation.NavArgs.
package nav;

public interface ScreenArgs extends androidx.navigation.NavArgs {
}
