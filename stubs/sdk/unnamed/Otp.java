// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): a one-time password for the web sign-in.
package unnamed;

public class Otp {
    public final String id;
    public final String password;

    public Otp(String id, String password) {
        this.id = id;
        this.password = password;
    }
}
