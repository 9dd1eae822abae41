/*
 * Returns a value drawn from the owner held by ownerLazy, and the variant chooses which. Variant 0
 * returns the owner's k result. Any other value returns h from an h_2 owner, or
 * EmptyCreationExtras.INSTANCE otherwise.
 */
package app.fileops;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.h_2;

import core.Lazy;
import extras.EmptyCreationExtras;
import functions.Function0;
import runtime.Lambda;

public final class ViewModelStoreLookup extends Lambda implements Function0 {
    public final int variant;
    /**
     * Read only inside invoke and never in the constructor, so getValue runs each time the
     * function is called.
     */
    public final Lazy ownerLazy;

    public ViewModelStoreLookup(Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        h_2 factoryOwner;
        switch (this.variant) {
            case 0:
                return ((Y_2) this.ownerLazy.getValue()).k();
            default:
                Y_2 owner = (Y_2) this.ownerLazy.getValue();
                // instanceof is false for null, so a null owner also takes the fallback.
                if (owner instanceof h_2) {
                    factoryOwner = (h_2) owner;
                } else {
                    factoryOwner = null;
                }
                // Falls back to the empty extras when the owner provides none.
                return factoryOwner != null ? factoryOwner.h() : EmptyCreationExtras.INSTANCE;
        }
    }
}
