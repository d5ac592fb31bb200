package unnamed;

import androidx.lifecycle.Observer;

import com.teltavik.reader.ui.main.MainTabsActivity;

/**
 * The main tabs' observer of the install's attributed book id (App's messages): opens that book.
 */
public class ProfileObserver implements Observer<String> {
    public final MainTabsActivity activity;

    public ProfileObserver(MainTabsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String bookId) {
        Navigator.openBookDetail(activity, Integer.parseInt(bookId));
    }
}
