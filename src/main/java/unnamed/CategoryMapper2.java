package unnamed;

import com.teltavik.protobuf.jprotos.book.Category;
import com.teltavik.protobuf.jprotos.book.CategoryResponse;

import java.util.List;

public class CategoryMapper2 implements Func1<Result3<CategoryResponse.CategoryResp>, List<NamedItem>> {
    public final PresenterHolder view;

    public CategoryMapper2(PresenterHolder view) {
        this.view = view;
    }

    @Override
    public List<NamedItem> apply(Result3<CategoryResponse.CategoryResp> result) {
        if (result != null && result.getValue() != null && result.getValue().getStatus() == 1) {
            List<Category.CategoryBean> beans = result.getValue().getCategoriesList();
            if (beans != null && !beans.isEmpty()) {
                return CategoryItem.fromBeanList(beans);
            }
        }
        return null;
    }
}
