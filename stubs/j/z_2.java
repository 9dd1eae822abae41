// Short name of androidx.appcompat.app.AppCompatDialog, here as androidx.appcompat.app.AlertDialog. The dialog names of the code form one chain of subclasses,
// with j.f_2 (what the builders create) at the bottom, so one dialog fits every name.
package j;

import android.content.Context;

public class z_2 extends androidx.appcompat.app.AlertDialog {
    protected z_2(Context context) {
        super(context);
    }
}
