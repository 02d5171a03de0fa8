package app.ui

/**
 * One plugin tool call that the assistant ran: the tool, the plugin's id, whether it worked, its
 * answer text or error, and the plugin's name (shown with the result and kept in the chat thread).
 */
data class CommandCall(
    @JvmField val tool: String,
    @JvmField val plugin: String,
    @JvmField val ok: Boolean,
    @JvmField val text: String,
    @JvmField val error: String,
    @JvmField val pluginName: String,
)
