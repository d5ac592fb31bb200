/*
 * Wraps a raw categories reply in a ResponseWrapper with the wrapper's other two arguments left
 * null, so the reply travels in the repository's common wrapper type.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.book.CategoryResponse;

public class CategoryMapper implements Mapper<CategoryResponse.CategoryResp, ResponseWrapper<CategoryResponse.CategoryResp>> {
    public final BookRepositoryImpl source;

    public CategoryMapper(BookRepositoryImpl source) {
        this.source = source;
    }

    @Override
    public ResponseWrapper<CategoryResponse.CategoryResp> apply(CategoryResponse.CategoryResp t) {
        return new ResponseWrapper<>(t, null, null);
    }
}
