// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.model.json;

import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;

import org.json.JSONObject;

/** A template sent back to the service as JSON. */
public abstract class JsonTemplate extends BaseTemplate {

    public abstract JSONObject toJson();
}
