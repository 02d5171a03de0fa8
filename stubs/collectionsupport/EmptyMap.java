package collectionsupport;

import java.util.Map;

/** Stand-in: a made-up name of kotlin.collections.EmptyMap; the one value is J1.v_2.e. */
public interface EmptyMap extends Map<Object, Object> {
    Map INSTANCE = J1.v_2.e;
}
