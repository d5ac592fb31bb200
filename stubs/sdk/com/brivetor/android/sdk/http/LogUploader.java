// Stand-in for the Brivetor SDK's log upload (not served): the provider is not reached; the last
// batch is kept in memory.
package com.brivetor.android.sdk.http;

import com.brivetor.android.sdk.util.LogPayload;

import java.io.IOException;

public final class LogUploader {
    public static LogPayload last;

    public void upload(LogPayload payload) throws IOException {
        last = payload;
    }
}
