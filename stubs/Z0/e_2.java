// Short name of androidx.viewpager.widget.ViewPager.OnPageChangeListener: a = onPageScrollStateChanged
// (state unused), b = onPageSelected.
package Z0;

import androidx.viewpager.widget.ViewPager;

public interface e_2 extends ViewPager.OnPageChangeListener {
    void a();

    void b(int position);

    /**
     * This is an empty default here, while ViewPager.OnPageChangeListener leaves onPageScrolled
     * abstract.
     */
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        a();
    }

    @Override
    default void onPageSelected(int position) {
        b(position);
    }
}
