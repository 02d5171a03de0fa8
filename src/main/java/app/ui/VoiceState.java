/*
 * Lists the voice card's four phases. Their ordinals follow the declared order.
 */
package app.ui;

/**
 * The voice command card's state, in this ordinal order: listening to the command, thinking while
 * the assistant runs it, done when a plugin call succeeded, failed otherwise.
 */
public enum VoiceState {
    LISTENING,
    THINKING,
    DONE,
    FAILED
}
