// Short name of androidx.navigation.NavArgs.
package A0;

public interface g_2 extends androidx.navigation.NavArgs {
}
