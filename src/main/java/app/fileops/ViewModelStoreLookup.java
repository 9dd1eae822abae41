package app.fileops;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves a value from the owner held in ownerLazy. Variant 0 takes one path, and every
 * other value takes the default path.
 */
public final class ViewModelStoreLookup extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final Lazy ownerLazy;

    public ViewModelStoreLookup(Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        switch (this.variant) {
            case 0:
                // Forces ownerLazy on first call, so the owner must be available by then.
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                // An owner that is not a HasDefaultViewModelProviderFactory yields null here and falls through to the empty
                // extras below.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                // Falls back to the empty extras when the owner provides none.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
