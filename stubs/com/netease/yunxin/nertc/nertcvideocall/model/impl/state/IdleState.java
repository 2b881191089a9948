// Stand-in for the NERTC call kit (com.netease.yunxin.nertc, not served): local only, reaches no server.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.P2PInfoRecorder;

public class IdleState extends CallState {

    public IdleState(P2PInfoRecorder recorder) {
        super(recorder);
        status = 0;
    }

    @Override
    public void callOut() {
        recorder.setCurrentState(recorder.getCallOutState());
    }

    @Override
    public void onInvited() {
        recorder.setCurrentState(recorder.getInvitedState());
    }

    @Override
    public void dialog() {
    }

    @Override
    public void release() {
    }

    @Override
    public int errorCode(int errorType) {
        return 0;
    }
}
