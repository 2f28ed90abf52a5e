/*
 * Forwards an editor action from a TextView to the shared Listener together with the fixed source
 * id from construction, and returns the Listener's boolean unchanged, which the platform takes as
 * whether the action was handled.
 */
package com.zoho.backstageandroid.commons.generated.callback;

public final class OnEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    final Listener mListener;

    final int mSourceId;

    public OnEditorActionListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onEditorAction(android.widget.TextView view, int actionId, android.view.KeyEvent keyEvent) {
        return mListener._internalCallbackOnEditorAction(mSourceId, view, actionId, keyEvent);
    }

    public interface Listener {

        boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2);
    }
}
