/*
 * Answers a long press on a FileAdapter item by showing a short toast with the text longclick in
 * the adapter's context.
 */
package app.files;

import A7.i_2;

import android.view.View;
import android.widget.Toast;

public final class ToastLongClickListener implements View.OnLongClickListener {

    public final FileAdapter owner;

    public ToastLongClickListener(FileAdapter fileAdapter) {
        owner = fileAdapter;
    }

    @Override
    public final boolean onLongClick(View it) {
        FileAdapter this$0 = owner;
        i_2.f("this$0", this$0);
        Toast.makeText(this$0.context, "longclick", Toast.LENGTH_SHORT).show();
        // Returning true marks the long press as handled.
        return true;
    }
}
