// Short name of com.google.android.material.bottomsheet.BottomSheetDialog.
package Q4;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class j_2 extends BottomSheetDialog {
    public j_2(Context context) {
        super(context);
    }
}
