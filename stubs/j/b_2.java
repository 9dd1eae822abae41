// Short name of androidx.appcompat.app.AlertController.AlertParams (package-private there), the fields
// the code sets: l items, n item listener, q checked item, p single choice, f/g positive, h/i negative,
// j cancelable; j.e_2 applies them.
package j;

import android.content.DialogInterface;

public final class b_2 {
    public CharSequence[] l;
    public DialogInterface.OnClickListener n;
    public int q = -1;
    public boolean p;
    public CharSequence f;
    public DialogInterface.OnClickListener g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public boolean j = true;
}
