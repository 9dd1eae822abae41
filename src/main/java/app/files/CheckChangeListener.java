/*
 * Writes a checkbox's new state into the ImageItem at a fixed position of the owning adapter's
 * current list. It then posts that list to the view model's images so that observers receive it.
 */
package app.files;

import A7.i_2;

import android.widget.CompoundButton;

import app.store.ImageItem;

import viewmodel.FileViewModel;

import java.util.List;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final SelectablePictureAdapter owner;
    /**
     * Captured when the listener is created, and it must still be a valid index into the current
     * list when the box changes.
     */
    public final int position;

    public CheckChangeListener(SelectablePictureAdapter selectablePictureAdapter, int i) {
        owner = selectablePictureAdapter;
        position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SelectablePictureAdapter this$0 = owner;
        i_2.f("this$0", this$0);
        ((ImageItem) this$0.getCurrentList().get(position)).isSelected = isChecked;
        // The item at position was changed in place on the line above, and the list it belongs to
        // is posted next.
        FileViewModel fileViewModel = this$0.viewModel;
        if (fileViewModel != null) {
            fileViewModel.images.postValue((List) this$0.getCurrentList());
        } else {
            i_2.j("fileViewModel");
            throw null;
        }
    }
}
