package R0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (the
 * fields its typeface lambda reads: e the font resolver, j the dirty-tracker list of resolved fonts).
 */
public class c_2 {
    public N0.e_2 e;
    public Object j;
}
