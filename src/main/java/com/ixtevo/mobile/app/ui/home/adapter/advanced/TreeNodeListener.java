/*
 * Receives tree row taps and reports the selected node, so repeat row taps can be ignored.
 */
package com.ixtevo.mobile.app.ui.home.adapter.advanced;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.TreeNode;

public interface TreeNodeListener {

    void onCheckClick(TreeNode item, int index);

    void onItemClick(TreeNode item, int index);

    TreeNode getSelectedNode();
}
