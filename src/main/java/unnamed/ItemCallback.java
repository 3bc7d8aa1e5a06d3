package unnamed;

/**
 * Contract for binding and removing item holders, toggling the enabled state and clearing.
 */
public interface ItemCallback {
  void bindItem(ItemHolder holder,ItemData data);
  void removeItem(ItemHolder holder);
  void setEnabled(boolean enabled);
  void clear();
}
