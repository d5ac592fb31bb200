/*
 * Turns a wrapped categories reply into the list items shown by the categories presenter.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.book.Category;
import com.teltavik.protobuf.jprotos.book.CategoryResponse;

import java.util.List;

public class CategoryItemsMapper implements Mapper<ResponseWrapper<CategoryResponse.CategoryResp>, List<NamedItem>> {
    public final CategoriesPresenter view;

    public CategoryItemsMapper(CategoriesPresenter view) {
        this.view = view;
    }

    @Override
    public List<NamedItem> apply(ResponseWrapper<CategoryResponse.CategoryResp> result) {
        // A list comes back only for a non-null reply with status 1 and at least one category; any
        // other reply, including an empty category list, yields null.
        if (result != null && result.getValue() != null && result.getValue().getStatus() == 1) {
            List<Category.CategoryBean> beans = result.getValue().getCategoriesList();
            if (beans != null && !beans.isEmpty()) {
                return CategoryItem.fromBeanList(beans);
            }
        }
        return null;
    }
}
