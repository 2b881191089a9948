// Stand-in for the NERTC call kit (com.netease.yunxin.nertc, not served): local only, reaches no server.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.P2PInfoRecorder;

public class InvitedState extends CallState {

    public InvitedState(P2PInfoRecorder recorder) {
        super(recorder);
        status = 1;
    }

    @Override
    public void dialog() {
        recorder.setCurrentState(recorder.getDialogState());
    }

    @Override
    public void release() {
        recorder.setCurrentState(recorder.getIdleState());
    }

    @Override
    public void callOut() {
    }

    @Override
    public void onInvited() {
    }

    @Override
    public int errorCode(int errorType) {
        return 0;
    }
}
