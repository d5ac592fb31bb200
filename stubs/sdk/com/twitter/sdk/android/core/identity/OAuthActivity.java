// Stand-in for Twitter Kit's OAuthActivity (twitter-core, not served): the sign-in screen the auth
// handler starts. Sign-in is not rebuilt: it closes at once, unsigned.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.os.Bundle;

public class OAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
