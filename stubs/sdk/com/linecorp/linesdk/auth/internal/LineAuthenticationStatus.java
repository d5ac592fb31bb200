// Stand-in for the LINE SDK (com.linecorp:linesdk, not served): where a sign-in in progress stands.
package com.linecorp.linesdk.auth.internal;

public class LineAuthenticationStatus {
    public String otpId;
    public String otp;
}
