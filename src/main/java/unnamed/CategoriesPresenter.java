/*
 * Sends a categories request for the current user, maps the reply to list items and hands the list
 * or the error to consumers that know whether this was a pull-to-refresh.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.GeneralRequest;
import com.teltavik.reader.ui.user.model.UserProfile;

/**
 * Presenter of CategoriesActivity: loads the list of categories (more/api/categories).
 */
public class CategoriesPresenter extends StateListenerBase<ChapterView> {
    @Override
    public void setEnabled(boolean pullToRefresh) {
        // With no signed-in profile the request carries user id 0.
        UserProfile profile = SessionManager.getInstance().getCurrentProfile();
        GeneralRequest.GeneralReq req = GeneralRequest.GeneralReq.newBuilder()
                .setUserId(profile == null ? 0 : profile.getUserId())
                .build();
        // A pull-to-refresh passes 0 as fetchCategories' second argument, and any other load
        // passes 2.
        getSubscriptions().add(repository.fetchCategories(req, pullToRefresh ? 0 : 2)
                .map(new CategoryItemsMapper(this))
                .compose(this.<java.util.List<NamedItem>>getTransformer())
                .subscribe(new ListResultCallback(this, pullToRefresh), new ErrorPresenterConsumer(this, pullToRefresh)));
    }
}
