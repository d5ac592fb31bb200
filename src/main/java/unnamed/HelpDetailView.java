/*
 * View callback that receives the loaded help detail response for display.
 */
package unnamed;

import com.teltavik.source.bean.HelpDetailInfo;

public interface HelpDetailView extends BaseView {
    void onHelpDetailLoaded(HelpDetailInfo.Resp info);
}
