/*
 * Delivers a loaded list to the presenter's view. A null or empty list is reported as an error,
 * and nothing happens once the view is gone.
 */
package unnamed;

import java.util.List;

public class ListResultCallback implements Consumer<List<NamedItem>> {
    public final boolean showError;
    public final CategoriesPresenter view;

    public ListResultCallback(CategoriesPresenter chapterPresenter, boolean z) {
        this.view = chapterPresenter;
        this.showError = z;
    }

    @Override
    public void accept(List<NamedItem> list) {
        if (this.view.getView() == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            // showError is passed along so the view decides whether to display this failure.
            this.view.getView().onError(new Exception("unknown error"), this.showError);
        } else {
            ((ChapterView) this.view.getView()).onChaptersLoaded(list);
        }
    }
}
