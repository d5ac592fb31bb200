package com.teltavik.reader.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavik.reader.R;
import com.teltavik.reader.ui.tasks.TasksActivity;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.MessageRead;

import java.util.Arrays;

import rx.schedulers.Schedulers;

import unnamed.ApiService;
import unnamed.AppComponent;
import unnamed.AppInfo;
import unnamed.BaseActivity;
import unnamed.DisplayUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.MessageReadCallback;
import unnamed.MessageReadErrorCallback;
import unnamed.Navigator;
import unnamed.NotifyCallback;
import unnamed.RoundedCornersTransform;
import unnamed.SchedulerProvider;
import unnamed.ServiceLocator;
import unnamed.SessionManager;

/**
 * Centred popup for a message. Tapping the image performs the action for type, and read status is
 * reported to the server.
 */
public class NotifyActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.infoTxt)
    public TextView infoTxt;
    @BindView(R.id.btnOk)
    public Button btnOk;
    @BindView(butterknife.R.id.title)
    public TextView title;

    public int imageWidth;
    public int imageHeight;
    public String info;
    public String imgUrl;
    public String titleText;
    public String url;
    public int type;
    public int messageId;

    public Picasso imageLoader;

    @Override
    public void onPreInit() {
        super.onPreInit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notify;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The image is square at 80% of the screen width, e.g. 1080 px gives 864 x 864.
        imageWidth = (int) (DisplayUtil.getScreenWidth(NotifyActivity.this) * 0.8);
        imageHeight = imageWidth;

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // 去掉Dialog上下左右的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 以下两句设置可以横向全屏
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        Intent intent = getIntent();
        AppComponent component = (AppComponent) ServiceLocator.getSystemComponent(this);
        imageLoader = component.getImageLoader();

        // Missing extras leave type and id at -1. Type -1 matches no branch, so a tap only reports
        // status and closes.
        if (intent != null) {
            titleText = intent.getStringExtra("title");
            info = intent.getStringExtra("info");
            imgUrl = intent.getStringExtra("imgUrl");
            url = intent.getStringExtra("url");
            type = intent.getIntExtra("type", -1);
            messageId = intent.getIntExtra("id", -1);
        }

        // loadImage reads imgUrl, so it must follow the extras.
        loadImage();
    }

    public final void loadImage() {
        imageView.setOnClickListener(this);
        // Without an image URL the activity finishes at once, but status 1 is still reported
        // below.
        if (!TextUtils.isEmpty(imgUrl)) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = imageWidth;
            params.height = imageHeight;

            RequestCreator request = imageLoader.load(imgUrl);
            request.transform(new RoundedCornersTransform(DisplayUtil.dpToPx(this, 10)));
            request.into(imageView, new NotifyCallback(this));
        } else
            finish();

        // Status 1 is sent when the message is shown, status 2 when it is tapped.
        markMessageRead(1);
    }

    @Override
    public void onClick(View v) {
        // Type 1 opens url as a link, 2 opens it in the market, 3 opens tasks, 4 opens the
        // notification target, 5 treats url as a book id.
        if (type == 1) {
            AppInfo.openUrl(this, url);
        } else if (type == 2) {
            AppInfo.openMarket(this, url);
        } else if (type == 3) {
            Intent intent = new Intent(this, TasksActivity.class);
            startActivity(intent);
        } else if (type == 4) {
            Navigator.openNotificationTarget(this);
        } else if (type == 5) {
            // An unparsable book id falls back to 0 and the book screen is still opened.
            int bookId = 0;
            try {
                bookId = Integer.parseInt(url);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            Navigator.openBook(this, bookId);
        }

        markMessageRead(2);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the popup without sending status 2.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the current user's id, expecting a non-null profile, with the single messageId, which
     * may be -1. The request runs on io and results arrive on the main thread.
     */
    public final void markMessageRead(int status) {
        AppComponent component = (AppComponent) ServiceLocator.getSystemComponent(getApplicationContext());
        ApiService api = component.getApiService();

        UserProfile profile = SessionManager.getInstance().getCurrentProfile();

        api.setMessagesReaded(new MessageRead.Req(profile.getUserId(), Arrays.asList(messageId),
                status))
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new MessageReadCallback(this), new MessageReadErrorCallback(this));
    }
}
