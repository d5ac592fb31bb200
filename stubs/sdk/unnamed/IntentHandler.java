// Stand-in for a Firebase IID internal (served firebase-iid has it only under an obfuscated name):
// something that handles an intent passed on by IntentDispatchTask.
package unnamed;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
