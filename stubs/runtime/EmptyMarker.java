package runtime;

/** Stand-in: the type of Composer.Empty under a made-up name; P.T_2 (the marker's class) implements it. */
public interface EmptyMarker {
}
