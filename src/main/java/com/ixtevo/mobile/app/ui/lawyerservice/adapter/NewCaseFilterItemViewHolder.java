/*
 * Binds one row of a search-filter list whose data may be a case reason, court level, court area,
 * document type, judge year or case type, and keeps the checkbox in step with the static selection
 * lists in RetrievalFilterSelectedUtils. Each bind installs a checkbox listener tied to the new
 * row, fills title and count, restores a saved selection from the matching restore list, then
 * applies the row's entry in checkedStates. On each toggle of an editable row the listener adds
 * the row's entry to, or removes it from, a pair of static lists, and suppressCallback blocks an
 * add that is only a restore. Read-only holders show every row checked and never touch the lists.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseReqKv;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseTypeKv;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DocTypeKv;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudgeDateKv;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.Map;
import java.util.WeakHashMap;

public class NewCaseFilterItemViewHolder extends BaseViewHolder<Object> {

    /**
     * The title shows the row's name or key, and the count shows its number or value.
     */
    private TextView titleView,countView;
    private RelativeLayout itemLayout;
    private Activity activity;
    /**
     * May be null, in which case taps on expandable rows do nothing.
     */
    private OnFilterClickListener filterListener;
    /**
     * Fixed per holder when it is built. When true, the listener only marks the bean, and the last
     * step of setData forces the box checked and unclickable.
     */
    private boolean readOnly;
    private CheckBox checkBox;
    /**
     * Checked state per row's data, shared by all holders, so whichever holder binds a row again
     * shows the state the user left it in.
     */
    private static Map<Object, Boolean> checkedStates = new WeakHashMap<>();
    // Set while restoring a saved selection so the listener does not add it to the lists again
    private boolean suppressCallback;

    /**
     * Inflates item_case_retrieval_filter and looks up the four views once, and setData reuses
     * them for every row this holder binds.
     */
    public NewCaseFilterItemViewHolder(ViewGroup parent, Activity activity, OnFilterClickListener filterListener, boolean readOnly) {
        super(parent, R.layout.item_case_retrieval_filter);
        this.activity = activity;
        this.readOnly = readOnly;
        this.filterListener = filterListener;
        checkBox = $(R.id.cb_check);
        titleView = $(R.id.title);
        countView = $(R.id.num);
        itemLayout = $(R.id.ll_item);
    }

    @Override
    public void setData(Object data) {
        super.setData(data);

        // When StringUtils.isNull reports the data as null, nothing below runs, so the views keep
        // whatever the previous row set.
        if (!StringUtils.isNull(data)) {

            checkBox.setOnCheckedChangeListener(null);
            // The lambda captures this bind's data, so later toggles update this row and not the
            // row the holder showed before.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Recorded before any type check, so even a row of an unknown type keeps its
                // checked state. A read-only row is checked only for show, so nothing is recorded.
                if (!readOnly) {
                    checkedStates.put(data, isChecked);
                }

                // Case reason, court level and court area rows build a CaseReqKv from code and
                // name and keep it in two lists. The other three types keep only their key string.
                if (data instanceof WenshuResBean.CaseReasonListBean) {
                    WenshuResBean.CaseReasonListBean data1 = (WenshuResBean.CaseReasonListBean) data;
                    data1.setChecked(isChecked);
                    if (!readOnly) {
                        CaseReqKv caseReqKv = new CaseReqKv();
                        caseReqKv.setKey(data1.getCode());
                        caseReqKv.setValue(data1.getName());
                        if (isChecked) {
                            // Example: a restore sets suppressCallback just before checking the
                            // box, so this branch clears the flag and skips the add, and the saved
                            // entry is not listed twice. A user tap arrives with the flag clear
                            // and adds the entry to both lists.
                            if (!suppressCallback) {
                                RetrievalFilterSelectedUtils.caseReasonList.add(caseReqKv);
                                RetrievalFilterSelectedUtils.caseReasonList1.add(caseReqKv);
                            } else {
                                suppressCallback = false;
                            }
                        } else {
                            // In every branch only the add is guarded by suppressCallback. Any
                            // change to unchecked runs the removal, whether it comes from a tap or
                            // from setData applying the row's stored false.
                            RetrievalFilterSelectedUtils.caseReasonList.remove(caseReqKv);
                            RetrievalFilterSelectedUtils.caseReasonList1.remove(caseReqKv);


                        }
                    }

                } else if (data instanceof WenshuResBean.CourtLevelListBean) {
                    WenshuResBean.CourtLevelListBean data1 = (WenshuResBean.CourtLevelListBean) data;
                    data1.setChecked(isChecked);
                    if (!readOnly) {
                        CaseReqKv caseReqKv = new CaseReqKv();
                        caseReqKv.setKey(data1.getCode());
                        caseReqKv.setValue(data1.getName());
                        if (isChecked) {
                            if (!suppressCallback) {
                                RetrievalFilterSelectedUtils.courtLevelList.add(caseReqKv);
                                RetrievalFilterSelectedUtils.courtLevelList1.add(caseReqKv);
                            } else {
                                suppressCallback = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.courtLevelList.remove(caseReqKv);
                            RetrievalFilterSelectedUtils.courtLevelList1.remove(caseReqKv);

                        }
                    }

                } else if (data instanceof WenshuResBean.CourtAreaListBean) {
                    WenshuResBean.CourtAreaListBean data1 = (WenshuResBean.CourtAreaListBean) data;
                    data1.setChecked(isChecked);
                    if (!readOnly) {
                        CaseReqKv caseReqKv = new CaseReqKv();
                        caseReqKv.setKey(data1.getCode());
                        caseReqKv.setValue(data1.getName());
                        if (isChecked) {
                            if (!suppressCallback) {
                                RetrievalFilterSelectedUtils.courtNameList.add(caseReqKv);
                                RetrievalFilterSelectedUtils.courtNameList1.add(caseReqKv);
                            } else {
                                suppressCallback = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.courtNameList.remove(caseReqKv);
                            RetrievalFilterSelectedUtils.courtNameList1.remove(caseReqKv);


                        }
                    }

                } else if (data instanceof DocTypeKv) {
                    DocTypeKv data1 = (DocTypeKv) data;
                    data1.setChecked(isChecked);
                    if (!readOnly) {
                        if (isChecked) {
                            if (!suppressCallback) {
                                RetrievalFilterSelectedUtils.doctype.add(data1.getKey());
                                RetrievalFilterSelectedUtils.doctype1.add(data1.getKey());
                            } else {
                                suppressCallback = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.doctype.remove(data1.getKey());
                            RetrievalFilterSelectedUtils.doctype1.remove(data1.getKey());
                        }
                    }

                } else if (data instanceof JudgeDateKv) {
                    JudgeDateKv data1 = (JudgeDateKv) data;
                    data1.setChecked(isChecked);
                    if (!readOnly) {
                        if (isChecked) {
                            if (!suppressCallback) {
                                RetrievalFilterSelectedUtils.judgeyear.add(data1.getKey());
                                RetrievalFilterSelectedUtils.judgeyear1.add(data1.getKey());
                            } else {
                                suppressCallback = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.judgeyear.remove(data1.getKey());
                            RetrievalFilterSelectedUtils.judgeyear1.remove(data1.getKey());
                        }
                    }

                } else if (data instanceof CaseTypeKv) {
                    CaseTypeKv caseTypeKv = (CaseTypeKv) data;
                    caseTypeKv.setChecked(isChecked);
                    if (!readOnly) {
                        if (isChecked) {
                            if (!suppressCallback) {
                                RetrievalFilterSelectedUtils.caseType.add(caseTypeKv.getKey());
                                RetrievalFilterSelectedUtils.caseType1.add(caseTypeKv.getKey());
                            } else {
                                suppressCallback = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.caseType.remove(caseTypeKv.getKey());
                            RetrievalFilterSelectedUtils.caseType1.remove(caseTypeKv.getKey());
                        }
                    }
                }

            });

            // Cleared on every bind so a recycled holder does not keep the previous row's click
            // action. Only rows with children get a new one.
            itemLayout.setOnClickListener(null);
            if (data instanceof WenshuResBean.CaseReasonListBean) {
                titleView.setText(((WenshuResBean.CaseReasonListBean) data).getName());
                countView.setText(((WenshuResBean.CaseReasonListBean) data).getNum() + "");
                // A row counts as expandable only when its children list is non-empty. For
                // example, three children show the right arrow and make the whole row clickable,
                // while zero children clear the arrow.
                if (!StringUtils.isListEmpty(((WenshuResBean.CaseReasonListBean) data).getChildren()) && ((WenshuResBean.CaseReasonListBean) data).getChildren().size() >= 1) {
                    countView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.right999999), null);
                    itemLayout.setOnClickListener(view -> {
                        if (filterListener != null) {
                            // Type code 1 marks a case reason, while court level passes 2 and
                            // court area passes 3, each with the bean's current checked flag.
                            filterListener.onFilterItemClick(((WenshuResBean.CaseReasonListBean) data).getName(), ((WenshuResBean.CaseReasonListBean) data).isChecked(), 1, data);
                        }
                    });
                } else {
                    countView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Restores a saved case-reason selection by comparing casereason1 entries with the
                // row's name using equals. The loop does not stop at a match, and a repeated
                // setChecked(true) on a box that is already checked fires no listener.
                for (int i = 0; i < RetrievalFilterSelectedUtils.casereason1.size(); i++) {
                    if (RetrievalFilterSelectedUtils.casereason1.get(i).equals(((WenshuResBean.CaseReasonListBean) data).getName())) {
                        suppressCallback = true;
                        checkBox.setChecked(true);
                        // Recorded here as well because the listener may not fire: if the box was
                        // already checked, setChecked(true) is no change.
                        checkedStates.put(data, true);
                    }
                }

            } else if (data instanceof WenshuResBean.CourtLevelListBean) {
                titleView.setText(((WenshuResBean.CourtLevelListBean) data).getName());
                countView.setText(((WenshuResBean.CourtLevelListBean) data).getNum() + "");
                if (!StringUtils.isListEmpty(((WenshuResBean.CourtLevelListBean) data).getChildren()) && ((WenshuResBean.CourtLevelListBean) data).getChildren().size() >= 1) {
                    countView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.right999999), null);
                    itemLayout.setOnClickListener(view -> {
                        if (filterListener != null) {
                            filterListener.onFilterItemClick(((WenshuResBean.CourtLevelListBean) data).getName(), ((WenshuResBean.CourtLevelListBean) data).isChecked(), 2, data);
                        }
                    });
                } else {
                    countView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Court levels are restored from courtlevel1, matched by name in the same way.
                for (int i = 0; i < RetrievalFilterSelectedUtils.courtlevel1.size(); i++) {
                    if (RetrievalFilterSelectedUtils.courtlevel1.get(i).equals(((WenshuResBean.CourtLevelListBean) data).getName())) {
                        suppressCallback = true;
                        checkBox.setChecked(true);
                        checkedStates.put(data, true);
                    }
                }

            } else if (data instanceof WenshuResBean.CourtAreaListBean) {
                titleView.setText(((WenshuResBean.CourtAreaListBean) data).getName());
                countView.setText(((WenshuResBean.CourtAreaListBean) data).getNum() + "");
                if (!StringUtils.isListEmpty(((WenshuResBean.CourtAreaListBean) data).getChildren()) && ((WenshuResBean.CourtAreaListBean) data).getChildren().size() >= 1) {
                    countView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.right999999), null);
                    itemLayout.setOnClickListener(view -> {
                        if (filterListener != null) {
                            filterListener.onFilterItemClick(((WenshuResBean.CourtAreaListBean) data).getName(), ((WenshuResBean.CourtAreaListBean) data).isChecked(), 3, data);
                        }
                    });
                } else {
                    countView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Court areas are restored from courtarea1, matched by name.
                for (int i = 0; i < RetrievalFilterSelectedUtils.courtarea1.size(); i++) {
                    if (RetrievalFilterSelectedUtils.courtarea1.get(i).equals(((WenshuResBean.CourtAreaListBean) data).getName())) {
                        suppressCallback = true;
                        checkBox.setChecked(true);
                        checkedStates.put(data, true);
                    }
                }
            } else if (data instanceof DocTypeKv) {
                DocTypeKv data1 = (DocTypeKv) data;
                // For the key-value types, the key is the shown title, the value compared during
                // restore and the entry stored in the lists.
                titleView.setText(data1.getKey());
                countView.setText(data1.getValue());
                countView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // Restored from doctype1, the same list a tap adds to, matched by key.
                for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                    if (RetrievalFilterSelectedUtils.doctype1.get(i).equals(data1.getKey())) {
                        suppressCallback = true;
                        checkBox.setChecked(true);
                        checkedStates.put(data, true);
                    }
                }


            } else if (data instanceof JudgeDateKv) {
                JudgeDateKv data1 = (JudgeDateKv) data;
                titleView.setText(data1.getKey());
                countView.setText(data1.getValue());
                countView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // Judge years follow the same rule against judgeyear1.
                for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                    if (RetrievalFilterSelectedUtils.judgeyear1.get(i).equals(data1.getKey())) {
                        suppressCallback = true;
                        checkBox.setChecked(true);
                        checkedStates.put(data, true);
                    }
                }

            } else if (data instanceof CaseTypeKv) {
                CaseTypeKv data1 = (CaseTypeKv) data;
                titleView.setText(data1.getKey());
                countView.setText(data1.getValue());
                countView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // Case types are restored from caseType1, the list checking one adds it to.
                for (int i = 0; i < RetrievalFilterSelectedUtils.caseType1.size(); i++) {
                    if (RetrievalFilterSelectedUtils.caseType1.get(i).equals(data1.getKey())) {
                        suppressCallback = true;
                        checkBox.setChecked(true);
                        checkedStates.put(data, true);
                    }
                }
            }

            // In read-only mode every row shows as checked and cannot be toggled. In editable mode
            // the row's stored state wins and defaults to false for a row never checked.
            if (readOnly) {
                // Runs after any restore, so a read-only row shows checked even when no saved
                // selection matched.
                checkBox.setChecked(true);
                checkBox.setClickable(false);
            } else {
                // A row seen for the first time is stored as unchecked, so the get below never
                // unboxes null.
                if (checkedStates.get(data) == null) {
                    checkedStates.put(data, false);
                }
                // Setting the flag around the call keeps the stored state from being added to the
                // lists again. Clearing it afterwards also resets a flag that a restore left set
                // when the box did not change.
                suppressCallback = true;
                checkBox.setChecked(checkedStates.get(data));
                suppressCallback = false;
            }

        }

    }

    /**
     * Called only from rows with children. It receives the row's name, its checked flag, a type
     * code from 1 to 3 and the bean.
     */
    public interface OnFilterClickListener {
         void onFilterItemClick(String title, boolean isselected, int type, Object data);
    }

}
