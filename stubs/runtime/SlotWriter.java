package runtime;

/**
 * Stand-in: androidx.compose.runtime.SlotWriter under a made-up name (the members the code calls).
 * The Compose stand-in keeps no slot table of this shape, so nothing implements it; only library
 * internals name it.
 */
public interface SlotWriter {
    int getParent();

    int getCurrentGroupEnd();

    void skipToGroupEnd();

    boolean isNode(int group);

    void endGroup();
}
