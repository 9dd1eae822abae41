// Short name of androidx.viewbinding.ViewBindings under the name the code imports:
// findChildViewById (see views.ViewBindings).
package app.helpers;

public final class InterstitialHelper extends views.ViewBindings {
    private InterstitialHelper() {
    }
}
