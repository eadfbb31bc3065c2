package app.adapter;

/**
 * Something ListenActivity refreshes after adding a received HomeBean. The activity assigns no
 * implementation, so only the call it makes is declared.
 */
public interface PlaceholderItem {
    void refresh();
}
