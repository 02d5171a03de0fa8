package androidx.compose.foundation;

/** Stand-in: androidx.compose.foundation.MutatePriority. */
public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
