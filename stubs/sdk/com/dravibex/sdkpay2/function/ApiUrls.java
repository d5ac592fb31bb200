// Stand-in for the VTC Pay SDK's addresses (not served). The provider is not reached: its pages are
// looked for on the local stand-in address.
package com.dravibex.sdkpay2.function;

public final class ApiUrls {
    public static String BASE_URL = "http://127.0.0.1:8089/wap-sdk";
}
