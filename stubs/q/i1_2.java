// Short name of androidx.appcompat.widget.Toolbar.OnMenuItemClickListener.
package q;

public interface i1_2 extends androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
}
