/*
 * An abstract Q_2 subclass carrying two public fields set from outside: a Callback that receives a
 * chosen position, and the FileListViewModel.
 */
package app.files;

import M0.Q_2;

import viewmodel.FileListViewModel;

/**
 * An adapter whose row tap (ItemClickListener2 kind 1) tells its callback which position was
 * chosen and records it in the FileListViewModel.
 */
public abstract class SelectionAdapter extends Q_2 {
    public Callback callback;
    public FileListViewModel myViewModel;

    public interface Callback {
        void onItemSelected(int position);
    }
}
