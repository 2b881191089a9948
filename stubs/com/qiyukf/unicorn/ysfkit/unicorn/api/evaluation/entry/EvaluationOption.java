// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry;

import java.io.Serializable;
import java.util.List;

/**
 * One score of an evaluation: its name, its value, the tags offered with it, and whether a tag or a
 * remark is required with it (1 = required).
 */
public class EvaluationOption implements Serializable {

    private String name;

    private int value;

    private List<String> tags;

    private int tagRequired;

    private int remarkRequired;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getTagRequired() {
        return tagRequired;
    }

    public int getRemarkRequired() {
        return remarkRequired;
    }
}
