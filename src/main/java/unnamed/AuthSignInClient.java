/*
 * Runs Firebase sign-in, linking, reauthentication and token requests. Most calls build one
 * operation object, give it the app, the optional user and the callbacks, and hand it to the
 * inherited executeOperation or executeAuthOperation. The resulting task then goes through
 * wrapTask, which chains an OperationContinuation built from this client and the same operation.
 * The backing client is loaded on a background executor, and the future for it is created in the
 * constructor and kept in initFuture. A static helper turns a server user record into a zzm user
 * together with its provider entries.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.zzem;
import com.google.android.gms.internal.firebase_auth.zzew;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzi;
import com.google.firebase.auth.internal.zzm;
import com.google.firebase.auth.internal.zzo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class AuthSignInClient extends AuthApiBase {
    public final Context context;
    public final AuthConfig config;
    /**
     * Assigned once in the constructor; after construction, getInitFuture returns this same future
     * instead of submitting another loader.
     */
    public final Future<ClientHolder<AuthConfig>> initFuture;

    public AuthSignInClient(Context context, AuthConfig config) {
        this.context = context;
        this.config = config;
        // initFuture is still null at this point, so getInitFuture builds and submits a new
        // loader. context and config must be assigned first because the loader is built from them.
        this.initFuture = getInitFuture();
    }

    // Returns the cached future, or starts loading the client on a new executor.
    @Override
    public final Future<ClientHolder<AuthConfig>> getInitFuture() {
        Future<ClientHolder<AuthConfig>> future = this.initFuture;
        if (future != null) {
            return future;
        }
        Context context = this.context;
        AuthConfig config = this.config;

        // The loader is built from the config and context fields, and it runs off the calling
        // thread on a DEFAULT-priority executor from the shared ExecutorFactory.
        ClientLoader loader = new ClientLoader(config, context);

        return ExecutorFactory.getInstance().createExecutor(ExecutorPriority.DEFAULT).submit(loader);
    }

    /**
     * Chains an OperationContinuation holding this client and the operation onto the task, so the
     * caller receives the continuation's task rather than the raw one. Every operation path below
     * ends here.
     */
    public final <ResultT> Task2<ResultT> wrapTask(Task2<ResultT> task, Operation<AuthClient, ResultT> operation) {
        return task.continueWith(new OperationContinuation(this, operation));
    }

    /**
     * Unlike the sign-in methods, this runs through executeOperation rather than
     * executeAuthOperation. The callback is registered both as AuthCallback and as
     * FailureCallback, so it must implement both or the cast throws ClassCastException.
     */
    public final Task2<UserAuthInfo> getAccessToken(FirebaseApp firebaseApp, FirebaseUser firebaseUser, String string, FailureCallback callback) {
        AccessTokenOperation operation = new AccessTokenOperation(string);
        operation.setFirebaseApp(firebaseApp);
        operation.setUser(firebaseUser);
        operation.setCallback((AuthCallback) callback);
        operation.setFailureCallback(callback);
        Task2<UserAuthInfo> task = this.executeOperation(operation);
        return this.wrapTask(task, operation);
    }

    /**
     * Sets no user and no failure callback, unlike the user-bound methods below. The credential
     * and the string go straight into SignInOperation.
     */
    public final Task2<AuthResult> signIn(FirebaseApp firebaseApp, AuthCredential authCredential, String string, AuthCallback callback) {
        SignInOperation operation = new SignInOperation(authCredential, string);
        operation.setFirebaseApp(firebaseApp);
        operation.setCallback(callback);
        Task2<AuthResult> task = this.executeAuthOperation(operation);
        return this.wrapTask(task, operation);
    }

    /**
     * Uses the same user-bound pattern as getAccessToken: app, user, the callback in both roles,
     * then executeAuthOperation and wrapTask.
     */
    public final Task2<AuthResult> linkWithCredential(FirebaseApp firebaseApp, FirebaseUser firebaseUser, AuthCredential authCredential, String string, FailureCallback callback) {
        LinkCredentialOperation operation = new LinkCredentialOperation(authCredential, string);
        operation.setFirebaseApp(firebaseApp);
        operation.setUser(firebaseUser);
        operation.setCallback((AuthCallback) callback);
        operation.setFailureCallback(callback);
        Task2<AuthResult> task = this.executeAuthOperation(operation);
        return this.wrapTask(task, operation);
    }

    /**
     * The three strings are passed to EmailSignInOperation in the same order, and no user is
     * attached.
     */
    public final Task2<AuthResult> signInWithEmail(FirebaseApp firebaseApp, String string, String string2, String string3, AuthCallback callback) {
        EmailSignInOperation operation = new EmailSignInOperation(string, string2, string3);
        operation.setFirebaseApp(firebaseApp);
        operation.setCallback(callback);
        Task2<AuthResult> task = this.executeAuthOperation(operation);
        return this.wrapTask(task, operation);
    }

    public final Task2<AuthResult> signInWithEmailCredential(FirebaseApp firebaseApp, EmailAuthCredential emailAuthCredential, AuthCallback callback) {
        EmailCredentialSignInOperation operation = new EmailCredentialSignInOperation(emailAuthCredential);
        operation.setFirebaseApp(firebaseApp);
        operation.setCallback(callback);
        Task2<AuthResult> task = this.executeAuthOperation(operation);
        return this.wrapTask(task, operation);
    }

    /**
     * User-bound counterpart of signInWithEmail, taking the same three strings plus the user and
     * the callback in both roles.
     */
    public final Task2<AuthResult> reauthenticateWithEmail(FirebaseApp firebaseApp, FirebaseUser firebaseUser, String string, String string2, String string3, FailureCallback callback) {
        EmailReauthOperation operation = new EmailReauthOperation(string, string2, string3);
        operation.setFirebaseApp(firebaseApp);
        operation.setUser(firebaseUser);
        operation.setCallback((AuthCallback) callback);
        operation.setFailureCallback(callback);
        Task2<AuthResult> task = this.executeAuthOperation(operation);
        return this.wrapTask(task, operation);
    }

    public final Task2<AuthResult> reauthenticateWithEmailCredential(FirebaseApp firebaseApp, FirebaseUser firebaseUser, EmailAuthCredential emailAuthCredential, FailureCallback callback) {
        EmailCredentialReauthOperation operation = new EmailCredentialReauthOperation(emailAuthCredential);
        operation.setFirebaseApp(firebaseApp);
        operation.setUser(firebaseUser);
        operation.setCallback((AuthCallback) callback);
        operation.setFailureCallback(callback);
        Task2<AuthResult> task = this.executeAuthOperation(operation);
        return this.wrapTask(task, operation);
    }

    public final Task2<AuthResult> signInWithPhoneCredential(FirebaseApp firebaseApp, PhoneAuthCredential phoneAuthCredential, String string, AuthCallback callback) {
        PhoneSignInOperation operation = new PhoneSignInOperation(phoneAuthCredential, string);
        operation.setFirebaseApp(firebaseApp);
        operation.setCallback(callback);
        Task2<AuthResult> task = this.executeAuthOperation(operation);
        return this.wrapTask(task, operation);
    }

    public final Task2<AuthResult> linkWithPhoneCredential(FirebaseApp firebaseApp, FirebaseUser firebaseUser, PhoneAuthCredential phoneAuthCredential, String string, FailureCallback callback) {
        PhoneLinkOperation operation = new PhoneLinkOperation(phoneAuthCredential, string);
        operation.setFirebaseApp(firebaseApp);
        operation.setUser(firebaseUser);
        operation.setCallback((AuthCallback) callback);
        operation.setFailureCallback(callback);
        Task2<AuthResult> task = this.executeAuthOperation(operation);
        return this.wrapTask(task, operation);
    }

    /**
     * Throws through Preconditions if any argument is null. The result is chosen in this order: a
     * failed task when the user's list already holds the credential's value, then an email
     * operation, then a phone operation, and finally GenericCredentialOperation for any other
     * credential type.
     */
    public final Task2<AuthResult> reauthenticateWithCredential(FirebaseApp firebaseApp, FirebaseUser firebaseUser, AuthCredential authCredential, FailureCallback callback) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(authCredential);
        Preconditions.checkNotNull(firebaseUser);
        Preconditions.checkNotNull(callback);
        List<String> list = firebaseUser.O0000oo0();
        // A null list skips this check. On a match the task fails with Status 17015, and nothing
        // is executed or wrapped, so the callbacks are never attached to an operation.
        if (list != null && list.contains(authCredential.O0000o0O())) {
            return TaskUtils.failedTask(StatusExceptions.toException(new Status(17015)));
        }
        if (authCredential instanceof EmailAuthCredential) {
            EmailAuthCredential emailAuthCredential = (EmailAuthCredential) authCredential;
            // The boolean from O0000oo0() picks between two email operations: true goes to
            // FlaggedEmailCredentialOperation and false to EmailCredentialOperation.
            if (emailAuthCredential.O0000oo0()) {
                FlaggedEmailCredentialOperation operation = new FlaggedEmailCredentialOperation(emailAuthCredential);
                operation.setFirebaseApp(firebaseApp);
                operation.setUser(firebaseUser);
                operation.setCallback((AuthCallback) callback);
                operation.setFailureCallback(callback);
                Task2<AuthResult> task = this.executeAuthOperation(operation);
                return this.wrapTask(task, operation);
            }
            EmailCredentialOperation operation = new EmailCredentialOperation(emailAuthCredential);
            operation.setFirebaseApp(firebaseApp);
            operation.setUser(firebaseUser);
            operation.setCallback((AuthCallback) callback);
            operation.setFailureCallback(callback);
            Task2<AuthResult> task = this.executeAuthOperation(operation);
            return this.wrapTask(task, operation);
        }
        // PhoneAuthCredential gets its own operation. Any credential that is neither email nor
        // phone falls through to the generic path below.
        if (authCredential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phoneAuthCredential = (PhoneAuthCredential) authCredential;
            PhoneCredentialOperation operation = new PhoneCredentialOperation(phoneAuthCredential);
            operation.setFirebaseApp(firebaseApp);
            operation.setUser(firebaseUser);
            operation.setCallback((AuthCallback) callback);
            operation.setFailureCallback(callback);
            Task2<AuthResult> task = this.executeAuthOperation(operation);
            return this.wrapTask(task, operation);
        }
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(authCredential);
        Preconditions.checkNotNull(firebaseUser);
        Preconditions.checkNotNull(callback);
        GenericCredentialOperation operation = new GenericCredentialOperation(authCredential);
        operation.setFirebaseApp(firebaseApp);
        operation.setUser(firebaseUser);
        operation.setCallback((AuthCallback) callback);
        operation.setFailureCallback(callback);
        Task2<AuthResult> task = this.executeAuthOperation(operation);
        return this.wrapTask(task, operation);
    }

    /**
     * Builds the entry list with the primary entry first: a zzi made from userData and tagged
     * "firebase", then one zzi per item of O000O00o() in list order. A null or empty list leaves
     * only the first entry, and a record with two items yields three entries. The zzm is created
     * from the app and this list. Four more values from userData are then set on it, the last of
     * them converted by UserInfoConverter.toUserInfos.
     */
    public static zzm createFirebaseUser(FirebaseApp firebaseApp, zzem userData) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(userData);
        ArrayList arrayList = new ArrayList();
        String string = "firebase";
        arrayList.add(new zzi(userData, string));
        List<zzew> list2 = userData.O000O00o();
        if (list2 != null && !list2.isEmpty()) {
            for (int i = 0; i < list2.size(); ++i) {
                arrayList.add(new zzi(list2.get(i)));
            }
        }
        zzm user = new zzm(firebaseApp, arrayList);
        user.O000000o(new zzo(userData.O0000oOO(), userData.O0000o0O()));
        user.O000000o(userData.O0000ooo());
        user.O000000o(userData.O00oOooo());
        user.O00000Oo(UserInfoConverter.toUserInfos(userData.O00oOooO()));
        return user;
    }

}
