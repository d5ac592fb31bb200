/*
 * Shows one message in full. The title, body and time arrive as intent extras, are kept in fields
 * and are copied into the bound text views. A white toolbar serves as the action bar, with its own
 * title hidden and an up arrow that closes the screen.
 */
package com.teltavik.reader.ui.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import androidx.appcompat.app.AppCompatActivity;

public class MessageDetailActivity extends AppCompatActivity {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.title_txt)
    public TextView titleTxt;
    @BindView(R.id.time_txt)
    public TextView timeTxt;
    @BindView(R.id.msg_txt)
    public TextView msgTxt;

    /**
     * These stay null when there is no intent or an extra is missing. setText(null) then shows
     * empty text.
     */
    public String intent_title;
    public String intent_body;
    public String intent_time;

    /**
     * Init views using data from the intent.
     */
    public final void populateViews() {
        // The toolbar is forced to white, overriding any background set in the layout.
        toolbar.setBackgroundColor(getResources().getColor(android.R.color.white));
        // The heading is a fixed string; the message's own title goes into titleTxt.
        title.setText(R.string.message_detail);
        titleTxt.setText(intent_title);
        timeTxt.setText(intent_time);
        msgTxt.setText(intent_body);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        // Binding must come before setSupportActionBar, because toolbar is null until the binding
        // fills it.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The action bar's built-in title is hidden so that only the layout's title view shows
        // text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        if (intent != null) {
            intent_title = intent.getStringExtra("title");
            intent_body = intent.getStringExtra("body");
            intent_time = intent.getStringExtra("time");
        }
        // Runs after the extras are read, so the views show this intent's values.
        populateViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow only closes this screen instead of navigating to a parent activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
