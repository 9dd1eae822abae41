/*
 * Wraps an already inflated grid cell and looks up its picture, size label, name label and
 * checkbox once, so an adapter can read the fields instead of searching the view tree on every
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of checkable_grid_item.xml, a picture cell with its size, name and a checkbox. */
public final class CheckableGridItemBinding {
    public final View root;
    public final ImageView picStorage;
    public final TextView picSize;
    public final TextView fileName;
    public final CheckBox select;

    private CheckableGridItemBinding(View root) {
        this.root = root;
        picStorage = root.findViewById(R.id.picStorage);
        picSize = root.findViewById(R.id.picSize);
        fileName = root.findViewById(R.id.fileName);
        select = root.findViewById(R.id.select);
    }

    /**
     * Takes any View. There is no inflate here, so the cell must already be built from its layout.
     * If an id is missing, that field is simply null.
     */
    public static CheckableGridItemBinding bind(View view) {
        return new CheckableGridItemBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
