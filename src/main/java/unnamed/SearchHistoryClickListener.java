/*
 * Dialog click handler fixed to one search-history position when it is built. Any click it
 * receives, whatever the button, asks the search activity's presenter to delete that entry.
 */
package unnamed;

import android.content.DialogInterface;

import com.teltavik.reader.ui.search.SearchActivity;

public class SearchHistoryClickListener implements DialogInterface.OnClickListener  {
    public final SearchActivity activity;
    public final int position;

    public SearchHistoryClickListener(SearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getPresenter().deleteHistory(position);
    }
}
