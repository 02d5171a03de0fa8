package W1;

import java.util.regex.Pattern;

/**
 * Stand-in: a shrunk class that holds both kotlin.jvm.internal.Ref.ObjectRef (the no-argument
 * constructor; f is element) and kotlin.text.Regex (the String constructor; f is the compiled
 * java.util.regex.Pattern). jvmsupport.TextPattern is a made-up name of the Regex.
 */
public final class v_2 implements jvmsupport.TextPattern {
    public Object f;

    public v_2() {
    }

    public v_2(String pattern) {
        this.f = Pattern.compile(pattern);
    }

    /** Regex.matches: the whole input matches the pattern. */
    public boolean matches(CharSequence input) {
        return ((Pattern) f).matcher(input).matches();
    }
}
