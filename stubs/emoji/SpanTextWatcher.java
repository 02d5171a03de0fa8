package emoji;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Stand-in: a made-up name of emoji2's EmojiTextWatcher. It would run emoji processing over the
 * typed text once EmojiCompat has loaded its metadata; nothing loads it here, so it leaves the text
 * as it is (as EmojiTextWatcher does before the load).
 */
public class SpanTextWatcher implements TextWatcher {
    private final EditText editText;

    public SpanTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
