/*
 * Holds a CoordinatorBinding so that binders can reach its views, and passes the root, cast to
 * CoordinatorLayout, to the o0_2 constructor.
 */
package app.files;

import M0.o0_2;

import app.databinding.CoordinatorBinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorViewHolder extends o0_2 {

    public final CoordinatorBinding binding;

    public CoordinatorViewHolder(CoordinatorBinding binding) {
        super((CoordinatorLayout) binding.root);
        this.binding = binding;
    }
}
