// Short name of androidx.appcompat.app.AlertDialog: the dialog that X4.b_2 and builder.DialogBuilder create.
// It is a subclass of every other dialog name of the code (see j.z_2).
package j;

import android.content.Context;

public class f_2 extends dialogs.AlertDialog2 {
    public f_2(Context context) {
        super(context);
    }
}
