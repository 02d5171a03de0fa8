package I1;

/**
 * Stand-in: the shrunk name of kotlin.Unit; its one value is a. The made-up names core.Unit,
 * lang.Unit, coresupport.Unit and app.core.Unit are interfaces it implements, whose INSTANCE is a.
 */
public class m_2 implements core.Unit, lang.Unit, coresupport.Unit, app.core.Unit {
    public static final m_2 a = new m_2();

    protected m_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
