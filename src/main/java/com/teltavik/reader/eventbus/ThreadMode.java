package com.teltavik.reader.eventbus;

/**
 * Where a subscriber method runs: MAIN on the main thread, POST on the posting thread, ASYNC on a
 * background thread.
 */
public enum ThreadMode {
    MAIN, POST, ASYNC
}
