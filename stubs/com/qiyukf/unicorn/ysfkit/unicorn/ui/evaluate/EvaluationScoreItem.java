// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.evaluate;

/** A score the customer may pick in the evaluation bubble: its name and icon. */
public class EvaluationScoreItem {

    private final String name;

    private final int iconRes;

    public EvaluationScoreItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
