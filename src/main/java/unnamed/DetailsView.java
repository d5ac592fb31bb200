/*
 * View callbacks for a loading flag, a list of tagged books with a more flag, and errors.
 */
package unnamed;

import com.teltavik.source.bean.TagsBookInfo;

import java.util.List;

public interface DetailsView extends BaseView {
  void setLoading(boolean load);

  void showBooks(List<TagsBookInfo.BooksBean> info, boolean more);

  void onError(Throwable error, boolean isError);
}
