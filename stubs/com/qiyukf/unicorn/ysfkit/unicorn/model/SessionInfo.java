// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.model;

/** What the service tells about a session: whether it was evaluated, whether staff read receipts show ("1"). */
public class SessionInfo {

    public boolean evaluated;

    private String staffReadSwitch;

    public String getStaffReadSwitch() {
        return staffReadSwitch;
    }
}
