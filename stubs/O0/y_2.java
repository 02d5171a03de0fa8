package O0;

/** Stand-in: the shrunk name of TextInputServiceAndroid's TextInputCommand. */
public enum y_2 {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
