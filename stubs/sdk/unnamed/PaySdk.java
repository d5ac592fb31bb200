// Stand-in for the carrier/MoMo payment SDK (not served). No payment is made: its screen answers
// "cancelled" at once, unless a test's own call to approveNext made the next payment succeed.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public class PaySdk {
    public enum Environment { DEVELOPMENT, PRODUCTION }

    public enum Step { LOGIN, PAYMENT }

    public enum Action { GET_TOKEN, MAP }

    public static final PaySdk INSTANCE = new PaySdk();
    public static String approvedToken;
    public static String approvedPhone;

    public int requestCode = 5001;
    public Environment environment = Environment.DEVELOPMENT;
    public Step step;
    public Action action;

    public static PaySdk getInstance() {
        return INSTANCE;
    }

    /** Test hook: the next payment succeeds with this token and phone number. */
    public static synchronized void approveNext(String token, String phone) {
        approvedToken = token;
        approvedPhone = phone;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    public void setStep(Step step) {
        this.step = step;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void startPayment(Activity activity, Map<String, String> params) {
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, PayActivity.class), requestCode);
    }

    /** The SDK's screen: returns at once. */
    public static class PayActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            synchronized (PaySdk.class) {
                if (approvedToken != null) {
                    Intent data = new Intent();
                    data.putExtra("status", 0);
                    data.putExtra("data", approvedToken);
                    data.putExtra("message", "ok");
                    data.putExtra("phonenumber", approvedPhone);
                    setResult(RESULT_OK, data);
                    approvedToken = null;
                } else {
                    setResult(RESULT_CANCELED);
                }
            }
            finish();
        }
    }
}
