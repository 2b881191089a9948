// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api;

import com.qiyukf.unicorn.ysfkit.unicorn.api.lifecycle.SessionLifeCycleOptions;

import java.io.Serializable;

/** Where a consultation starts from (page uri, page title, custom info), passed to the chat screen. */
public class ConsultSource implements Serializable {

    public final String uri;

    public final String title;

    public final String custom;

    public String shopId;

    public SessionLifeCycleOptions sessionLifeCycleOptions;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
