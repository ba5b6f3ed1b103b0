/*
 * Fades ViewPager2 pages by their offset from the centre: fully opaque at position 0, fading
 * linearly to transparent at -1 and at 1.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class AlphaPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages more than one width away keep alpha 1; for example, position 0.25 or -0.25 gives
        // alpha 0.75.
        float alpha = 1f;
        if (0 <= position && position <= 1) {
            alpha = 1 - position;
        } else if (-1 <= position && position < 0) {
            alpha = position + 1f;
        }
        page.setAlpha(alpha);

    }

}
