package com.teltavik.reader;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.teltavik.source.bean.Message;

import java.util.List;

import org.litepal.LitePal;

import unnamed.AppComponent2;
import unnamed.ComponentInjector;
import unnamed.NetworkModule;

/**
 * The application: sets up the database and the component that screens reach through
 * getSystemService("component"), and holds the system messages that the main tabs observe.
 */
public class App extends Application {
    /**
     * Set once the main tabs have started; the splash then goes straight to them.
     */
    public static boolean started;
    public static App instance;

    public final MutableLiveData<List<Message.Resp.MsgsBean>> messages = new MutableLiveData<>();
    public ComponentInjector component;

    public static Context getAppContext() {
        return instance;
    }

    public MutableLiveData<List<Message.Resp.MsgsBean>> getMessages() {
        return messages;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        component = AppComponent2.builder().networkModule(new NetworkModule(this)).build();
    }

    @Override
    public Object getSystemService(String name) {
        if ("component".equals(name)) {
            return component;
        }
        return super.getSystemService(name);
    }
}
