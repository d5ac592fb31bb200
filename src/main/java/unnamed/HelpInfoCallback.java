/*
 * View callback that receives the help-info response.
 */
package unnamed;

import com.teltavik.source.bean.HelpInfo;

public interface HelpInfoCallback extends BaseView {
    void onHelpInfo(HelpInfo.Resp data);
}
