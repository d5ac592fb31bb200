package unnamed;

import com.teltavik.source.bean.RelatedInfo;

import java.util.List;

/**
 * The related books shown before a search is made (search/api/related).
 */
public interface RelatedView extends BaseView {
    void showBooks(List<RelatedInfo.Book> books);
}
