/*
 * A mutable holder that pairs a TextClassifier with a TextView; both fields are public and start
 * as null.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {
    public TextClassifier classifier;
    public TextView textView;
}
