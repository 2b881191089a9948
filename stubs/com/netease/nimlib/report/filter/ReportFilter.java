// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.report.filter;

import java.util.Map;

/** Events the server asked not to be reported: it asks for none here, so nothing is filtered. */
public class ReportFilter {
    private static final ReportFilter instance = new ReportFilter();

    public static ReportFilter getInstance() {
        return instance;
    }

    public boolean isFiltered(String eventKey, Map<String, Object> values) {
        return false;
    }
}
