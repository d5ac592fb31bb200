// Stand-in for the VTC Pay SDK (not served): a dialog button's action.
package com.dravibex.sdkpay2.function;

public interface ActionCallback {
    void onAction();
}
