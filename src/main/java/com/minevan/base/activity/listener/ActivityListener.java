/*
 * Empty interface that declares no methods, so implementing it adds no obligations.
 */
package com.minevan.base.activity.listener;

public interface ActivityListener {

}
