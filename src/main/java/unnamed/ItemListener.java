package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Callbacks that receive any MessageLite subtype when an item is added or removed.
 */
public interface ItemListener {

	 <T extends MessageLite> void onItemAdded(T message2);

	 <T extends MessageLite> void onItemRemoved(T message2);
	
}
