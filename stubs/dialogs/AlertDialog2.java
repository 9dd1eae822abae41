// Stand-in name for androidx.appcompat.app.AlertDialog. The dialog names of the code form one chain of subclasses,
// with j.f_2 (what the builders create) at the bottom, so one dialog fits every name.
package dialogs;

import android.content.Context;

public class AlertDialog2 extends dialogs.AppDialog {
    protected AlertDialog2(Context context) {
        super(context);
    }
}
