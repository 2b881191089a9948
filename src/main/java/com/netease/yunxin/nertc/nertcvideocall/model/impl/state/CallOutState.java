/*
 * Call-out phase of the call state machine. It moves the shared recorder to its dialog state when
 * the call connects or to its idle state on release, ignores further call-out and invitation
 * events, and maps error types to call-out error codes.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.P2PInfoRecorder;

public class CallOutState extends CallState {

    public CallOutState(P2PInfoRecorder recorder) {
        super(recorder);
        status = 2;
    }

    /**
     * A further call-out request does nothing while this state is current.
     */
    @Override
    public void callOut() {

    }

    @Override
    public void dialog() {
        // Switches the recorder to its dialog state instance, so later events are handled by that
        // state.
        recorder.setCurrentState(recorder.getDialogState());
    }

    @Override
    public void release() {
        // Releasing while calling out returns the recorder to its idle state.
        recorder.setCurrentState(recorder.getIdleState());
    }

    @Override
    public void onInvited() {

    }

    // Maps an error type to the error code reported while calling out; 0 if none applies.
    @Override
    public int errorCode(int errorType) {
        // For example, errorType 3 returns 20010, while types 2, 4 or any unlisted value fall
        // through to 0.
        int result = 0;
        if (errorType == 1) {
            result = 20002;
        } else if (errorType == 3) {
            result = 20010;
        } else if (errorType == 5) {
            result = 20018;
        } else if (errorType == 6) {
            result = 20022;
        }
        return result;
    }
}
