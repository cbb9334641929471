package navigation;

public final class DeepLinkState {
    public final EntryOptions.Builder range = new EntryOptions.Builder();
    public boolean enabled;
    public boolean visible;
    public String label;
    /**
     * -1 until an index is assigned.
     */
    public int index = -1;
}
