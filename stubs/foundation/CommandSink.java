package foundation;

/** Stand-in: the edit command consumer of Compose's text input under a made-up name. */
public interface CommandSink {
    void submit(Object command);
}
