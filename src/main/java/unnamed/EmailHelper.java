/*
 * Builds a mailto intent from the builder's three strings and opens it through a system chooser.
 * Each field defaults to an empty string, so any field left unset is sent as an empty value, never
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a mail to the user's mail app through a chooser.
 */
public final class EmailHelper {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String to = "";
        public String subject = "";
        public String body = "";

        public Builder setTo(String to) {
            this.to = to;
            return this;
        }

        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public void send(Context context, String chooserTitle) {
            // The address goes both into the mailto uri and into EXTRA_EMAIL, so apps that read
            // either one see the recipient.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, body);
            context.startActivity(Intent.createChooser(intent, chooserTitle));
        }
    }
}
