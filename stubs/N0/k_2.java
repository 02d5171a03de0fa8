package N0;

/** Stand-in: the shrunk name of androidx.compose.ui.text.font.FontWeight; h is SemiBold (600). */
public class k_2 {
    public static final k_2 h = new k_2(600);

    public final int weight;

    /**
     * There is no range check here, while the library's FontWeight rejects weights outside 1 to
     * 1000.
     */
    public k_2(int weight) {
        this.weight = weight;
    }
}
