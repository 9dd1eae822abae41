/*
 * Supplies, on each call to b, either a fragment or that fragment's arguments bundle, chosen by
 * the kind value fixed at construction.
 */
package app.deletion;

import android.os.Bundle;

public final class FragmentArgumentsProvider extends A7.j_2 implements z7.a_2 {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public FragmentArgumentsProvider(int kind, androidx.fragment.app.Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    // Kind 5 yields the fragment itself; every other kind yields its non-null arguments bundle.
    @Override
    public final Object b() {
        switch (this.kind) {
            case 5:
                return this.fragment;
            default:
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // A fragment with no arguments fails here, with its own description in the
                // message, instead of handing null to the caller.
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}
