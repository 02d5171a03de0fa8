package L;

/** Stand-in: the shrunk name of androidx.compose.material3.TextFieldDefaults; a is its one value. */
public final class E_2 {
    public static final E_2 a = new E_2();

    private E_2() {
    }
}
