// Stand-in for the NERTC call kit (com.netease.yunxin.nertc, not served): local only, reaches no server.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.P2PInfoRecorder;

/** A state of a 1v1 call: 0 idle, 1 invited, 2 calling out, 3 in dialog. */
public abstract class CallState {
    protected final P2PInfoRecorder recorder;
    protected int status;

    protected CallState(P2PInfoRecorder recorder) {
        this.recorder = recorder;
    }

    public int getStatus() {
        return status;
    }

    public abstract void callOut();

    public abstract void dialog();

    public abstract void release();

    public abstract void onInvited();

    /** Error code for doing the operation of this type in this state; 0 if allowed. */
    public abstract int errorCode(int errorType);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{status=" + status + '}';
    }
}
