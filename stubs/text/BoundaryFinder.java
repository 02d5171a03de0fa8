package text;

/**
 * Stand-in: a made-up name of the word-boundary finder interface of Compose's text input (the next
 * or previous boundary next to a non-space character, -1 when there is none).
 */
public interface BoundaryFinder {
    int getNextNonSpace(int index);

    int getPreviousNonSpace(int index);

    int getNextNonSpaceBounded(int index);

    int getPreviousNonSpaceBounded(int index);
}
