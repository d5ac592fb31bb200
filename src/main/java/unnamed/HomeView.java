package unnamed;

import com.teltavik.source.bean.HomeNotifyInfo;
import com.teltavik.source.bean.HomesInfo;
import com.teltavik.source.bean.Message;

import java.util.List;

/**
 * The home tab as its presenter sees it: the sections, the notify strip and the pop-up message.
 */
public interface HomeView extends BaseView {
    void showHomeData(HomesInfo.Resp data, boolean fromUser);

    void onLoadError(Throwable e, boolean fromUser);

    void showNotifies(List<HomeNotifyInfo.HomeNotify> notifies);

    void loadBanner(Message.Resp.MsgsBean data);

    void openReLogin();
}
