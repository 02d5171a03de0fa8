package jvmsupport;

/** Stand-in: a made-up name of kotlin.text.Regex; W1.v_2 implements it. */
public interface TextPattern {
}
