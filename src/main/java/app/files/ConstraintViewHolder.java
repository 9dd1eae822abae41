/*
 * Holds an ItemPanelBinding and passes its root, cast to ConstraintLayout, to the o0_2
 * constructor.
 */
package app.files;

import M0.o0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ItemPanelBinding;

public final class ConstraintViewHolder extends o0_2 {

    public final ItemPanelBinding binding;

    public ConstraintViewHolder(ItemPanelBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
