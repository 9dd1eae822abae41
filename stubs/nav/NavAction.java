// Stand-in name for androidx.navigation.NavDirections; toBundle = getArguments.
package nav;

public interface NavAction extends navigation.NavigationDirections {
}
