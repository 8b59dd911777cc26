// Stand-in for the androidx data binding adapters (TextViewBindingAdapter), which no registry serves.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Sets even unchanged text; the library skips text equal to what is shown.
        view.setText(text);
    }
}
