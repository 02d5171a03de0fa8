package widget;

import android.content.Context;
import android.widget.EditText;

/**
 * Stand-in: a made-up name for the EditText that emoji2's EmojiEditTextHelper wires up (the
 * FoodDiaryStore kind-21 constructor calls addTextChangedListener and setEditableFactory, both
 * EditText's own).
 */
public class EditTextView extends EditText {
    public EditTextView(Context context) {
        super(context);
    }
}
