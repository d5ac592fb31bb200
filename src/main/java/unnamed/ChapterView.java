/*
 * Callback for chapter loading: receives either the failure or the loaded chapter list.
 */
package unnamed;

import java.util.List;

public interface ChapterView extends BaseListener {
    void onError(Throwable e, boolean fromAsyn);
    void onChaptersLoaded(List<NamedItem> chapters);

}
