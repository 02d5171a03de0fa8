package collections;

import java.util.List;

/** Stand-in: a made-up name of kotlin.collections.EmptyList; the one value is J1.u_2.e. */
public interface EmptyList extends List<Object> {
    J1.u_2 INSTANCE = J1.u_2.e;
}
