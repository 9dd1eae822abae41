/*
 * Shows a row's selected icon and selected layout only while the observed Integer equals this
 * observer's position, and hides both otherwise.
 */
package app.files;

import android.view.View;
import A7.i_2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import bindings.ItemPanelBinding;

public final class SelectedIndicatorObserver implements androidx.lifecycle.Observer {

    public final ConstraintViewHolder holder;
    /**
     * The row index that each emitted value is compared with, fixed at construction.
     */
    public final int position;

    public SelectedIndicatorObserver(int i, ConstraintViewHolder holder) {
        position = i;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object obj) {
        int i;
        Integer it = (Integer) obj;
        ConstraintViewHolder holder = this.holder;
        i_2.f("$holder", holder);
        // equals is called on the emitted value, so a null emission throws here. Position is
        // boxed, so 3 matches 3.
        boolean isSelected = it.equals(position);
        ItemPanelBinding itemPanelBinding = holder.binding;
        if (isSelected) {
            ((ImageView) itemPanelBinding.selectedIcon).setVisibility(View.VISIBLE);
            i = View.VISIBLE;
        } else {
            // The layout follows the icon.
            i = View.GONE;
            ((ImageView) itemPanelBinding.selectedIcon).setVisibility(View.GONE);
        }
        ((LinearLayout) itemPanelBinding.selectedLayout).setVisibility(i);
    }
}
