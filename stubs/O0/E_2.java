package O0;

/** Stand-in: the shrunk name of VisualTransformation.Companion; a is None (the text as it is). */
public final class E_2 {
    /**
     * This has no filter method, while the library's None returns the text unchanged with identity
     * offsets.
     */
    public static final F_2 a = new F_2() {
        @Override
        public String toString() {
            return "None";
        }
    };

    private E_2() {
    }
}
