/*
 * Fills the fields of the change-password and change-email dialogs and calls onClick with the
 * positive button as a tap would. The listener lambdas copy whatever reaches them into the which
 * and values fields. On bad input, the password dialog calls back with which set to 1 and null
 * values, while the e-mail dialog does not call back at all. Valid input passes both strings in a
 * fixed order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The profile dialogs refuse bad input before the presenter sends anything: the password dialog
 * reports OK (1) without values for mismatched or short passwords, the e-mail dialog reports nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileDialogsTest {
    /**
     * Written only by the listener lambdas. The e-mail test first sets which to -1 so that a
     * missing callback can be told apart from one that happened.
     */
    private int which;
    private String[] values;

    @Test
    public void passwordChangeNeedsMatchingNewPasswords() {
        ChangePasswordDialog dialog = new ChangePasswordDialog(RuntimeEnvironment.getApplication());
        dialog.setListener((action, w, params) -> { which = w; values = params; });
        dialog.oldPasswordEdit.setText("secret1");
        dialog.newPasswordEdit.setText("secret22");
        dialog.confirmPasswordEdit.setText("secret23");
        dialog.onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, which);
        assertNull(values);

        dialog.newPasswordEdit.setText("abc");
        dialog.confirmPasswordEdit.setText("abc");
        dialog.onClick(null, DialogInterface.BUTTON_POSITIVE);
        // This check passes whether the dialog calls back with null or not at all, because values
        // is still null from the case above.
        assertNull(values);

        dialog.newPasswordEdit.setText("secret22");
        dialog.confirmPasswordEdit.setText("secret22");
        dialog.onClick(null, DialogInterface.BUTTON_POSITIVE);
        // The old password comes first, then the new one.
        assertArrayEquals(new String[]{"secret1", "secret22"}, values);
    }

    @Test
    public void emailChangeNeedsAnAddress() {
        InputDialog dialog = new InputDialog(RuntimeEnvironment.getApplication());
        which = -1;
        dialog.setListener((action, w, params) -> { which = w; values = params; });
        dialog.firstInput.setText("not an address");
        dialog.secondInput.setText("secret1");
        dialog.onClick(null, DialogInterface.BUTTON_POSITIVE);
        // which is still -1, so the dialog made no callback for the malformed address.
        assertEquals(-1, which);

        dialog.firstInput.setText("reader@mail.example");
        dialog.onClick(null, DialogInterface.BUTTON_POSITIVE);
        // The password comes first, then the address, which is the reverse of the field order.
        assertArrayEquals(new String[]{"secret1", "reader@mail.example"}, values);
    }
}
