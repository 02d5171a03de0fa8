package w0;

/** Stand-in: the shrunk name of androidx.compose.ui.layout.Placeable (e: width, f: height). */
public abstract class S_2 {
    public int e;
    public int f;
}
