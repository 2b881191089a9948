/*
 * Keeps the checked, allChecked and partChecked flags consistent across multi-level TreeNode and
 * KvTreeNode filter trees, and sets their parent links. Flags are set downward over a subtree,
 * recomputed upward from children, or cleared over whole lists. buildCheckedFilters turns the
 * checked top-level data-type nodes into maps keyed by dataType, with nested lists of codes or
 * names chosen through the private code-to-key tables. Parent links must be set by linkParents or
 * linkKvParents before the upward updates can reach any parents.
 */
package com.ixtevo.mobile.app.utils;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvTreeNode;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.TreeNode;
import com.minevan.base.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TreeNodeUtils {
    // 递归设置节点及其所有子节点的选中状态
    public static void setCheckedRecursive(TreeNode node, boolean checked) {
        if (node == null) return;

        // The whole subtree gets the same state, so partChecked is cleared everywhere. Parents are
        // not touched, so call updateParentCheckState afterwards to update the ancestors.
        node.setChecked(checked);
        node.setAllChecked(checked);
        node.setPartChecked(false);

        if (!StringUtils.isListEmpty(node.getChildren())) {
            for (TreeNode child : node.getChildren()) {
                setCheckedRecursive(child, checked);
            }
        }
    }

    /**
     * Top-level nodes stand for data types, and their code must be a decimal string. Non-numeric
     * codes make parseInt throw NumberFormatException.
     */
    public static List<Map<String, Object>> buildCheckedFilters(List<TreeNode> nodes) {
        List<Map<String, Object>> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(nodes)) {
            return result;
        }

        for (TreeNode btnNode : nodes) {
            if (!btnNode.isChecked()) {
                continue;
            }
            int dataType = Integer.parseInt(btnNode.getCode());
            // A LinkedHashMap keeps dataType as the first key in the output.
            Map<String, Object> filterNode = new LinkedHashMap<>();
            filterNode.put("dataType", dataType);
            // Every checked top node adds one map. When no child group is checked, or the type
            // code is unmapped, that map holds only dataType. For example, code "9" with a checked
            // "起拍价" group whose checked child has code c gives {dataType: 9, auction:
            // {initialPriceRanges: [c]}}.
            boolean hasCheckedChild = collectCheckedFilters(btnNode, filterNode);
            if (!hasCheckedChild && btnNode.isChecked()) {
                result.add(filterNode);
            } else if (hasCheckedChild) {
                result.add(filterNode);
            }
        }

        return result;
    }

    /**
     * Only the given list is scanned, not any children. Two checked nodes A and B give "A,B", and
     * none gives "".
     */
    public static String joinCheckedNames(List<TreeNode> nodes) {
        StringBuilder names = new StringBuilder();
        for (TreeNode node : nodes) {
            if (node.isChecked()) {
                names.append(node.getName()).append(",");
            }
        }
        if (names.length() > 0) {
            // Drops the trailing comma left by the loop.
            names.setLength(names.length() - 1);
        }
        return names.toString();
    }

    /**
     * Resets all four flags at every depth, because it recurses through getChildren.
     */
    public static void clearCheckedRecursive(List<TreeNode> treeList) {
        if (treeList == null || treeList.isEmpty()) {
            return;
        }
        for (TreeNode node : treeList) {
            node.setChecked(false);
            node.setAllChecked(false);
            node.setPartChecked(false);
            node.setSelected(false);
            clearCheckedRecursive(node.getChildren());
        }
    }

    /**
     * Only two levels are cleared: each node and its direct subValue children. Nodes below that
     * keep their flags.
     */
    public static void clearKvCheckedRecursive(List<KvTreeNode> treeList) {
        if (treeList == null || treeList.isEmpty()) {
            return;
        }
        for (KvTreeNode node : treeList) {
            node.setChecked(false);
            node.setAllChecked(false);
            node.setPartChecked(false);
            node.setSelected(false);
            List<KvTreeNode> children = node.getSubValue();
            if (children != null && !children.isEmpty()) {
                for (KvTreeNode child : children) {
                    // Once linkKvParents has run, this parent is the node just cleared, so
                    // resetting it again changes nothing.
                    KvTreeNode parent = child.getParent();
                    if (parent != null) {
                        // 同时清除父节点状态
                        parent.setChecked(false);
                        parent.setAllChecked(false);
                        parent.setPartChecked(false);
                        parent.setSelected(false);
                    }
                    child.setChecked(false);
                    child.setAllChecked(false);
                    child.setPartChecked(false);
                    child.setSelected(false);
                }
            }
        }
    }

    /**
     * Links only one level, from nodes to their direct subValue. This differs from linkParents,
     * which recurses through the full tree.
     */
    public static void linkKvParents(List<KvTreeNode> treeList) {
        if (treeList == null || treeList.isEmpty()) {
            return;
        }
        for (KvTreeNode node : treeList) {
            List<KvTreeNode> children = node.getSubValue();
            if (children != null && !children.isEmpty()) {
                for (KvTreeNode child : children) {
                    child.setParent(node);
                }
            }
        }
    }

    /**
     * Sets the parent's state from its direct children, then recurses to the root. For example, 2
     * of 3 children checked makes the parent checked and partChecked. A partChecked parent counts
     * as checked for its own parent.
     */
    public static void updateParentCheckState(TreeNode node) {
        if (node == null) {
            return;
        }
        TreeNode parent = node.getParent();
        if (parent == null) {
            return;
        }

        List<TreeNode> siblings = parent.getChildren();
        if (siblings == null || siblings.isEmpty()) {
            return;
        }

        int totalCount = siblings.size();
        int checkedCount = 0;

        for (TreeNode sibling : siblings) {
            if (sibling.isChecked()) {
                checkedCount++;
            }
        }

        if (checkedCount == 0) {
            parent.setChecked(false);
            parent.setAllChecked(false);
            parent.setPartChecked(false);
        } else if (checkedCount == totalCount) {
            parent.setChecked(true);
            parent.setAllChecked(true);
            parent.setPartChecked(false);
        } else {
            parent.setChecked(true);
            parent.setAllChecked(false);
            parent.setPartChecked(true);
        }

        updateParentCheckState(parent);
    }

    /**
     * Recomputes this node from its direct children only and does not walk upward. An empty
     * subValue list gives 0 == 0, which marks the node fully checked.
     */
    public static void updateKvParentCheckState(KvTreeNode node) {
        if (node == null || node.getSubValue() == null) {
            return;
        }
        List<KvTreeNode> children = node.getSubValue();
        int totalCount = children.size();
        int checkedCount = 0;

        for (KvTreeNode child : children) {
            if (child.isChecked()) {
                checkedCount++;
            }
        }

        if (checkedCount == totalCount) {
            node.setChecked(true);
            node.setAllChecked(true);
            node.setPartChecked(false);
        } else if (checkedCount > 0) {
            node.setChecked(true);
            node.setAllChecked(false);
            node.setPartChecked(true);
        } else {
            node.setChecked(false);
            node.setAllChecked(false);
            node.setPartChecked(false);
        }
    }

    /**
     * Recursion sets parent links at every depth, which updateParentCheckState needs in order to
     * climb to the root.
     */
    public static void linkParents(List<TreeNode> treeNodes) {
        if (treeNodes == null) {
            return;
        }
        for (TreeNode node : treeNodes) {
            List<TreeNode> children = node.getChildren();
            if (children != null && !children.isEmpty()) {
                for (TreeNode child : children) {
                    child.setParent(node);
                }
                linkParents(children); // 递归连接子节点的父节点
            }
        }
    }

    /**
     * Returns true if any direct child group is checked. That stays true even when the group names
     * have no mapped key, in which case nothing is written. A mapped group with no checked items
     * still adds an empty list, and contains() keeps repeated values out.
     */
    private static boolean collectCheckedFilters(TreeNode node, Map<String, Object> filterNode) {
        List<TreeNode> children = node.getChildren();
        if (CollectionUtils.isEmpty(children)) {
            return false;
        }

        String typeCode = node.getCode();
        // An unmapped type code means no nested filter map is written, and the method returns
        // false.
        String rootKey = mapTypeCodeToKey(typeCode);
        if (rootKey == null) {
            return false;
        }

        Map<String, List<String>> filterMap = new HashMap<>();
        boolean hasCheckedChild = false;

        for (TreeNode childNode : children) {
            if (!childNode.isChecked()) {
                continue;
            }
            hasCheckedChild = true;

            String filterKey = mapFilterKey(typeCode, childNode.getName());
            if (filterKey == null) {
                continue;
            }

            List<String> codes = filterMap.get(filterKey);
            if (codes == null) {
                codes = new ArrayList<>();
                filterMap.put(filterKey, codes);
            }

            List<TreeNode> grandChildren = childNode.getChildren();
            if (CollectionUtils.isEmpty(grandChildren)) {
                continue;
            }

            for (TreeNode grandChild : grandChildren) {
                if (!grandChild.isChecked()) {
                    continue;
                }
                String value = filterValueOf(typeCode, childNode.getName(), grandChild);
                if (!codes.contains(value)) {
                    codes.add(value);
                }
            }
        }

        if (hasCheckedChild && !filterMap.isEmpty()) {
            filterNode.put(rootKey, filterMap);
        }

        return hasCheckedChild;
    }

    /**
     * Types 5 and 6 share the "restrict" key, and any unlisted code gives null.
     */
    private static String mapTypeCodeToKey(String typeCode) {
        switch (typeCode) {
            case "0":
                return "wenshu";
            case "2":
                return "courtAnnouncement";
            case "3":
                return "dishonest";
            case "5":
            case "6":
                return "restrict";
            case "9":
                return "auction";
            case "12":
                return "judicialAssistance";
            case "13":
                return "bankruptcy";
            default:
                return null;
        }
    }

    /**
     * For types 2 and 13 every group name maps to the same key, so items from several groups merge
     * into one list.
     */
    private static String mapFilterKey(String typeCode, String groupName) {
        if ("0".equals(typeCode)) {
            if ("文书类型".equals(groupName)) {
                return "docTypes";
            }
            if ("案件类型".equals(groupName)) {
                return "caseTypes";
            }
            if ("判决结果".equals(groupName)) {
                return "judgeTendencies";
            }
        }

        if ("2".equals(typeCode)) {
            return "announcementTypes";
        }

        if (("3".equals(typeCode) || "5".equals(typeCode) || "6".equals(typeCode))
                && "立案日期".equals(groupName)) {
            // The "立案日期" group maps to regTimeIntervals for type 3 and to caseCreateTimeIntervals
            // for types 5 and 6.
            return "3".equals(typeCode) ? "regTimeIntervals" : "caseCreateTimeIntervals";
        }

        if ("9".equals(typeCode)) {
            if ("拍卖物类型".equals(groupName)) {
                return "auctionTypeTwos";
            }
            if ("起拍价".equals(groupName)) {
                return "initialPriceRanges";
            }
            if ("评估价".equals(groupName)) {
                return "evaluationPriceRanges";
            }
            if ("拍卖结果".equals(groupName)) {
                return "auctionStatuses";
            }
        }

        if ("12".equals(typeCode) && "冻结日期".equals(groupName)) {
            return "fzFromDateIntervals";
        }

        if ("13".equals(typeCode)) {
            return "caseTypes";
        }

        return null;
    }

    /**
     * Date, price and auction-status groups send node codes. All other groups, including auction
     * item types, send display names.
     */
    private static String filterValueOf(String typeCode, String groupName, TreeNode node) {
        if ("3".equals(typeCode) || "5".equals(typeCode) || "6".equals(typeCode) || "12".equals(typeCode)) {
            return node.getCode();
        }
        if ("9".equals(typeCode)) {
            if ("拍卖结果".equals(groupName) || "起拍价".equals(groupName) || "评估价".equals(groupName)) {
                return node.getCode();
            }
        }
        return node.getName();
    }


}
