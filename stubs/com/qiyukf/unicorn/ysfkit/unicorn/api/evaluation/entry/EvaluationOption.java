// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry;

import java.io.Serializable;
import java.util.List;

/** One score of an evaluation: its name, its value and the tags offered with it. */
public class EvaluationOption implements Serializable {

    private String name;

    private int value;

    private List<String> tags;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public List<String> getTags() {
        return tags;
    }
}
