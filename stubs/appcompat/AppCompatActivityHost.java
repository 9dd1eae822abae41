// Stand-in name for androidx.appcompat.app.AppCompatActivity (the j.h_2 short name).
package appcompat;

public class AppCompatActivityHost extends j.h_2 {
}
