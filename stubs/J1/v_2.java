package J1;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Stand-in: the shrunk name of kotlin.collections.EmptyMap; its one value is e (also
 * collectionsupport.EmptyMap.INSTANCE).
 */
public class v_2 extends AbstractMap<Object, Object> implements collectionsupport.EmptyMap {
    public static final v_2 e = new v_2();

    protected v_2() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return (Set) w_2.e;
    }
}
