package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/** Sets the weight of a text: the system typeface, regular or bold. */
public class FontUtils {

    public enum FontWeight {
        Regular,
        Bold
    }

    public static void setTypeface(TextView textView, FontWeight weight) {
        if (textView == null) {
            return;
        }
        textView.setTypeface(weight == FontWeight.Bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
