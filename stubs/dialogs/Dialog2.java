// Stand-in name for androidx.appcompat.app.AppCompatDialog, here as androidx.appcompat.app.AlertDialog. The dialog names of the code form one chain of subclasses,
// with j.f_2 (what the builders create) at the bottom, so one dialog fits every name.
package dialogs;

import android.content.Context;

public class Dialog2 extends j.z_2 {
    protected Dialog2(Context context) {
        super(context);
    }
}
