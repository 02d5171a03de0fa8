package edit;

/** Stand-in: a batch of text edit commands handed to the input session in one go (Compose's text input). */
public final class CommandBatch {
    public final input.EditCommand[] commands;

    public CommandBatch(input.EditCommand[] commands) {
        this.commands = commands;
    }
}
