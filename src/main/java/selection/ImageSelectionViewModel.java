package selection;

import androidx.lifecycle.ViewModel;

/** Activity-scoped view model the Images screen obtains; it holds no state of its own. */
public final class ImageSelectionViewModel extends ViewModel {
}
