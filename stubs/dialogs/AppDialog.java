// Stand-in name for androidx.appcompat.app.AlertDialog. The dialog names of the code form one chain of subclasses,
// with j.f_2 (what the builders create) at the bottom, so one dialog fits every name.
package dialogs;

import android.content.Context;

public class AppDialog extends dialog.IAlertDialog {
    protected AppDialog(Context context) {
        super(context);
    }
}
