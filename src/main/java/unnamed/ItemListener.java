package unnamed;

/**
 * Callbacks that receive any Message2 subtype when an item is added or removed.
 */
public interface ItemListener {

	 <T extends Message2> void onItemAdded(T message2);

	 <T extends Message2> void onItemRemoved(T message2);
	
}
