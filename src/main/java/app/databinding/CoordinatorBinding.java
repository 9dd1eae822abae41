/*
 * Holds the views of one file-list row whose root is a CoordinatorLayout: type and play icons,
 * name, date-and-size text and a selection checkbox. inflate builds the row from item_file and
 * hands it to bind, which casts the root and looks up each child once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of item_file.xml (file row with a selection checkbox). */
public final class CoordinatorBinding {
    public final CoordinatorLayout root;
    public final ImageView ivType;
    public final ImageView ivPlay;
    public final TextView tvName;
    public final TextView tvDateAndSize;
    public final CheckBox cbIsSelected;

    private CoordinatorBinding(CoordinatorLayout root) {
        this.root = root;
        ivType = root.findViewById(R.id.ivType);
        ivPlay = root.findViewById(R.id.ivPlay);
        tvName = root.findViewById(R.id.tvName);
        tvDateAndSize = root.findViewById(R.id.tvDateAndSize);
        cbIsSelected = root.findViewById(R.id.cbIsSelected);
    }

    public static CoordinatorBinding bind(View view) {
        // The cast throws ClassCastException unless the given view is the row's CoordinatorLayout
        // root.
        return new CoordinatorBinding((CoordinatorLayout) view);
    }

    public static CoordinatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.item_file, parent, attach));
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
