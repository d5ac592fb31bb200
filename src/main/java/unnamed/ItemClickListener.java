/*
 * Click handler bound to one suggestion's position and key, which it passes on to the adapter's
 * listener.
 */
package unnamed;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final SearchSuggestionAdapter owner;
    public final int position;
    public final String itemKey;

    public ItemClickListener(SearchSuggestionAdapter owner, int position, String itemKey) {
        this.owner = owner;
        this.position = position;
        this.itemKey = itemKey;
    }

    @Override
    public void onClick(View v) {
        // With no listener set the click is ignored; the listener is fetched again for the call.
        if (SearchSuggestionAdapter.getListener(owner) != null) {
            SearchSuggestionAdapter.getListener(owner).onSuggestionClicked(position, itemKey);
        }
    }
}
