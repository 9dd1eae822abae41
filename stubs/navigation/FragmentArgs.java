// Stand-in name for androidx.navigation.NavArgs.
package navigation;

public interface FragmentArgs extends androidx.navigation.NavArgs {
}
