// Short name of androidx.appcompat.app.ActionBar, held here: u = hide, P = show.
package V7;

import androidx.appcompat.app.ActionBar;

public final class k {
    public final ActionBar actionBar;

    public k(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void u() {
        actionBar.hide();
    }

    public void P() {
        actionBar.show();
    }
}
