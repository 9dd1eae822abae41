// Stand-in name for androidx.navigation.NavArgs.
package nav;

public interface NavArgsProvider extends androidx.navigation.NavArgs {
}
