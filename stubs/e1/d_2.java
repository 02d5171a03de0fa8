package e1;

/**
 * Stand-in: the shrunk name of androidx.core's FontResourcesParserCompat.FamilyResourceEntry: a
 * parsed &lt;font-family&gt; resource.
 */
public class d_2 {
}
