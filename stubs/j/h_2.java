// Short name of androidx.appcompat.app.AppCompatActivity; E = getSupportActionBar (as a V7.k).
package j;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
    public V7.k E() {
        return new V7.k(getSupportActionBar());
    }
}
