// Stand-in name for androidx.navigation.NavArgs.
package navigation;

public interface NavigationArgs extends androidx.navigation.NavArgs {
}
