// Short name of androidx.fragment.app.Fragment.
package r0;

public class t extends androidx.fragment.app.Fragment {
}
