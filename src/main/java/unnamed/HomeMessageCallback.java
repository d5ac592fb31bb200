package unnamed;

import com.squareup.picasso.Callback;

import com.teltavik.reader.ui.main.home.HomeFragment;
import com.teltavik.source.bean.Message;

public class HomeMessageCallback extends Callback.EmptyCallback {
    public final Message.Resp.MsgsBean message;
    public final HomeFragment fragment;

    public HomeMessageCallback(HomeFragment homeFragment, Message.Resp.MsgsBean msgsBean) {
        this.fragment = homeFragment;
        this.message = msgsBean;
    }

    @Override
    public void onSuccess() {
        // Opening the notification is deferred through postWhenStarted rather than run inside
        // onSuccess.
        HomeFragment.postWhenStarted(this.fragment, () -> HomeFragment.openNotify(fragment, message));
    }
}
