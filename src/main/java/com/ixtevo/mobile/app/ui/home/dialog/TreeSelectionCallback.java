/*
 * Declares two callbacks: one receives a TreeNode list, one takes no arguments.
 */
package com.ixtevo.mobile.app.ui.home.dialog;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.TreeNode;

import java.util.List;

public interface TreeSelectionCallback {
    void onTreeSelected(List<TreeNode> treeNodes);
    void onReset();
}
