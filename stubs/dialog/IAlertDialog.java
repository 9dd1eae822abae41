// Stand-in name for androidx.appcompat.app.AlertDialog. The dialog names of the code form one chain of subclasses,
// with j.f_2 (what the builders create) at the bottom, so one dialog fits every name.
package dialog;

import android.content.Context;

public class IAlertDialog extends dialogs.Dialog2 {
    protected IAlertDialog(Context context) {
        super(context);
    }
}
