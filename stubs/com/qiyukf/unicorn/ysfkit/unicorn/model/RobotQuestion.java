// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.model;

/** A question the bot offers, with its answer. */
public class RobotQuestion {

    public long id;

    public String question;

    public String answer;

    public int answer_flag;
}
