// Stand-in for the channel SDK's exit callback.
package com.cydator.sdk;

public interface SuperSYExitListener {

    void onGameExit();
}
