package app.ui;

/**
 * An entry of the list that VoiceEventHandler mode 1 selects from (the selected entry goes into
 * its state and the query is cleared). Nothing in the app builds such a list.
 */
public final class PickerItem {
}
