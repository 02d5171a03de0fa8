package app.layout;

/**
 * Stand-in: androidx.compose.foundation.layout.ColumnScope under the made-up name
 * app.layout.CardScope (the receiver of a card's content): an interface the column scope (y.t_2)
 * implements.
 */
public interface CardScope {
}
