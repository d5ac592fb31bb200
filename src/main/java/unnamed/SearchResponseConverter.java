/*
 * Maps a search response to a ResponseWrapper holding that response and two nulls. The stored
 * repository is not used by apply.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.search.SearchResponse;

public class SearchResponseConverter implements Mapper<SearchResponse.SearchResp, ResponseWrapper<SearchResponse.SearchResp>> {

    public final BookRepositoryImpl mapper;

    public SearchResponseConverter(BookRepositoryImpl mapper) {
        this.mapper = mapper;
    }

    @Override
    public ResponseWrapper<SearchResponse.SearchResp> apply(SearchResponse.SearchResp input) {
        return new ResponseWrapper<>(input, null, null);
    }
}
