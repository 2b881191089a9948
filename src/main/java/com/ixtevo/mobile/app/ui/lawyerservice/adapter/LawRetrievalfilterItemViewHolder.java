/*
 * Binds one choice in the law search filter panel, showing its name and document count with a
 * checkbox; a choice may be an agency, topic, publish year, implement date, effect level or
 * timeliness bucket. Every check change goes through one listener that marks the bean and records
 * the state by adapter position in this holder's map. Unless the holder is read-only, the listener
 * also adds or removes the choice in two static lists of RetrievalFilterSelectedUtils for its
 * category: one holds a prefixed key, the other the bare name or key. On each bind the listener is
 * installed first, and then the bare-name list is scanned to re-check saved choices, with
 * suppressNextCheck keeping that re-check from adding a duplicate. Agency and topic rows with
 * children show an arrow and report row clicks through OnChildClickListener.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawResNewBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class LawRetrievalfilterItemViewHolder extends BaseViewHolder<Object> {
    /**
     * Receives row clicks from agency and topic rows that have children; when it is null, those
     * clicks do nothing.
     */
    private OnChildClickListener listener;
    private CheckBox checkBox;
    private Activity activity;
    private TextView titleText, countText;
    //suppressNextCheck: 勾选来自已保存的选择时置为true，监听器不再重复添加
    private boolean readOnly, suppressNextCheck;
    private RelativeLayout itemLayout;

    //保存每个item的勾选状态
    private Map<Integer, Boolean> checkedStates = new HashMap<>();

    /**
     * readOnly and listener are only assigned here, so they hold for every item this recycled
     * holder later binds.
     */
    public LawRetrievalfilterItemViewHolder(ViewGroup parent, Activity activity, OnChildClickListener listener, boolean readOnly) {
        super(parent, R.layout.item_case_retrieval_filter);
        this.activity = activity;
        this.readOnly = readOnly;
        this.listener = listener;
        checkBox = $(R.id.cb_click);
        titleText = $(R.id.tv_content);
        countText = $(R.id.num);
        itemLayout = $(R.id.ll_item);
    }


    @Override
    public void setData(final Object item) {
        super.setData(item);
        // When StringUtils.isNull reports the item as null, nothing is rebound, and the views keep
        // the previous item's content and listeners.
        if (!StringUtils.isNull(item)) {
            checkBox.setOnCheckedChangeListener(null);

            // Installed before the restore loops and the final setChecked, so those calls run
            // through it and mark the bean and checkedStates. A setChecked that does not change
            // the box's state does not call it.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                //保存当前位置的勾选状态
                checkedStates.put(getAdapterPosition(), isChecked);

                // Each branch has the same shape: mark the bean, then in editable mode add to or
                // remove from the category's two lists. For an agency named "Court" at level 2,
                // the prefixed entry is "agency_Court_2" and the bare entry is "Court". Topics use
                // "topic_", years "pubyear_", implement dates "implementyear_", effect levels
                // "effectlevel_" and timeliness "timeliness_".
                if (item instanceof LawResNewBean.AgencyListBean) {
                    ((LawResNewBean.AgencyListBean) item).setChecked(isChecked);
                    if (!readOnly) {
                        if (isChecked) {
                            // True only while a restore loop in setData is checking the box. The
                            // name is already in the list, so the flag is consumed instead of
                            // adding the entries again.
                            if (!suppressNextCheck) {
                                RetrievalFilterSelectedUtils.department.add("agency_"+((LawResNewBean.AgencyListBean) item).getName()+"_"+((LawResNewBean.AgencyListBean) item).getLevelNum());
                                RetrievalFilterSelectedUtils.department1.add(((LawResNewBean.AgencyListBean) item).getName());
                            } else {
                                suppressNextCheck = false;
                            }
                        } else {
                            // Unchecking builds both strings exactly as the add did, so the name
                            // and level must not have changed in between for the entries to be
                            // removed.
                            RetrievalFilterSelectedUtils.department.remove("agency_"+((LawResNewBean.AgencyListBean) item).getName()+"_"+((LawResNewBean.AgencyListBean) item).getLevelNum());
                            RetrievalFilterSelectedUtils.department1.remove(((LawResNewBean.AgencyListBean) item).getName());
                        }
                    }
                } else if (item instanceof LawResNewBean.TopicListBean) {
                    ((LawResNewBean.TopicListBean) item).setChecked(isChecked);
                    if (!readOnly) {
                        if (isChecked) {
                            if (!suppressNextCheck) {
                                RetrievalFilterSelectedUtils.category.add("topic_"+((LawResNewBean.TopicListBean) item).getName()+"_"+((LawResNewBean.TopicListBean) item).getLevelNum());
                                RetrievalFilterSelectedUtils.category1.add(((LawResNewBean.TopicListBean) item).getName());
                            } else {
                                suppressNextCheck = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.category.remove("topic_"+((LawResNewBean.TopicListBean) item).getName()+"_"+((LawResNewBean.TopicListBean) item).getLevelNum());
                            RetrievalFilterSelectedUtils.category1.remove(((LawResNewBean.TopicListBean) item).getName());
                        }
                    }
                } else if (item instanceof LawResNewBean.PubYearListBean) {
                    ((LawResNewBean.PubYearListBean) item).setChecked(isChecked);
                    if (!readOnly) {
                        if (isChecked) {
                            if (!suppressNextCheck) {
                                RetrievalFilterSelectedUtils.publish.add("pubyear_"+((LawResNewBean.PubYearListBean) item).getKey());
                                RetrievalFilterSelectedUtils.publish1.add(((LawResNewBean.PubYearListBean) item).getKey());
                            } else {
                                suppressNextCheck = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.publish.remove("pubyear_"+((LawResNewBean.PubYearListBean) item).getKey());
                            RetrievalFilterSelectedUtils.publish1.remove(((LawResNewBean.PubYearListBean) item).getKey());
                        }
                    }
                } else if (item instanceof LawResNewBean.ImplementDateListBean) {
                    ((LawResNewBean.ImplementDateListBean) item).setChecked(isChecked);
                    if (!readOnly) {
                        if (isChecked) {
                            if (!suppressNextCheck) {
                                RetrievalFilterSelectedUtils.implement.add("implementyear_"+((LawResNewBean.ImplementDateListBean) item).getKey_as_string());
                                RetrievalFilterSelectedUtils.implement1.add(((LawResNewBean.ImplementDateListBean) item).getKey_as_string());
                            } else {
                                suppressNextCheck = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.implement.remove("implementyear_"+((LawResNewBean.ImplementDateListBean) item).getKey_as_string());
                            RetrievalFilterSelectedUtils.implement1.remove(((LawResNewBean.ImplementDateListBean) item).getKey_as_string());
                        }
                    }
                } else if (item instanceof LawResNewBean.EffectListBean) {
                    ((LawResNewBean.EffectListBean) item).setChecked(isChecked);
                    if (!readOnly) {
                        if (isChecked) {
                            if (!suppressNextCheck) {
                                RetrievalFilterSelectedUtils.effect.add("effectlevel_"+((LawResNewBean.EffectListBean) item).getKey());
                                RetrievalFilterSelectedUtils.effect1.add(((LawResNewBean.EffectListBean) item).getKey());
                            } else {
                                suppressNextCheck = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.effect.remove("effectlevel_"+((LawResNewBean.EffectListBean) item).getKey());
                            RetrievalFilterSelectedUtils.effect1.remove(((LawResNewBean.EffectListBean) item).getKey());
                        }
                    }
                } else if (item instanceof LawResNewBean.TimelinessListBean) {
                    ((LawResNewBean.TimelinessListBean) item).setChecked(isChecked);
                    if (!readOnly) {
                        if (isChecked) {
                            if (!suppressNextCheck) {
                                RetrievalFilterSelectedUtils.timeLines.add("timeliness_"+((LawResNewBean.TimelinessListBean) item).getKey());
                                RetrievalFilterSelectedUtils.timeLines1.add(((LawResNewBean.TimelinessListBean) item).getKey());
                            } else {
                                suppressNextCheck = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.timeLines.remove("timeliness_"+((LawResNewBean.TimelinessListBean) item).getKey());
                            RetrievalFilterSelectedUtils.timeLines1.remove(((LawResNewBean.TimelinessListBean) item).getKey());
                        }
                    }
                }

            });
            itemLayout.setOnClickListener(null);
            if (item instanceof LawResNewBean.AgencyListBean) {
                titleText.setText(((LawResNewBean.AgencyListBean) item).getName());
                countText.setText(((LawResNewBean.AgencyListBean) item).getNum() + "");
                // A null or empty child list marks a leaf: it gets no arrow and no row click, so
                // the row only toggles through its checkbox.
                if (StringUtils.isListEmpty(((LawResNewBean.AgencyListBean) item).getChildren()) || ((LawResNewBean.AgencyListBean) item).getChildren().size() < 1) {
                    countText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else {
                    countText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.right999999), null);
                    // The click listener is set only in this branch and is cleared before each
                    // bind, so a recycled leaf row does not keep an earlier row's click action.
                    itemLayout.setOnClickListener(v -> {
                        if (listener != null) {
                            // Passes the name, the bean's current checked state, level 1 for
                            // agencies, and the bean itself.
                            listener.onChildClick(((LawResNewBean.AgencyListBean) item).getName(), ((LawResNewBean.AgencyListBean) item).isChecked(), 1, item);
                        }

                    });
                }
                // Restores the checked state by matching names against department1, which is
                // where new checks go.
                for (int i = 0; i < RetrievalFilterSelectedUtils.department1.size(); i++) {
                    String selected = RetrievalFilterSelectedUtils.department1.get(i);
                    String title = ((LawResNewBean.AgencyListBean) item).getName();
                    if (selected.equals(title)) {
                        // Set just before setChecked so the listener, which runs at once when the
                        // box goes from unchecked to checked, skips adding the name again and
                        // clears the flag. If the box is already checked no listener runs, and the
                        // flag stays set until the reset at the end of setData.
                        suppressNextCheck = true;
                        checkBox.setChecked(true);
                        checkedStates.put(getAdapterPosition(), true);
                    }
                }
            } else if (item instanceof LawResNewBean.TopicListBean) {
                titleText.setText(((LawResNewBean.TopicListBean) item).getName());
                countText.setText(((LawResNewBean.TopicListBean) item).getNum() + "");
                if (StringUtils.isListEmpty(((LawResNewBean.TopicListBean) item).getChildren()) || ((LawResNewBean.TopicListBean) item).getChildren().size() < 1) {
                    countText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else {
                    countText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.right999999), null);
                    itemLayout.setOnClickListener(v -> {
                        if (listener != null) {
                            // Same as the agency row, but reports level 2 for a topic.
                            listener.onChildClick(((LawResNewBean.TopicListBean) item).getName(), ((LawResNewBean.TopicListBean) item).isChecked(), 2, item);
                        }

                    });
                }
                // Topic rows are matched against category1, which is where checking a topic
                // adds it.
                for (int i = 0; i < RetrievalFilterSelectedUtils.category1.size(); i++) {
                    String selected = RetrievalFilterSelectedUtils.category1.get(i);
                    String title = ((LawResNewBean.TopicListBean) item).getName();
                    if (selected.equals(title)) {
                        suppressNextCheck = true;
                        checkBox.setChecked(true);
                        checkedStates.put(getAdapterPosition(), true);
                    }
                }
            } else if (item instanceof LawResNewBean.PubYearListBean) {
                // Year rows have no children, so the arrow is removed and no click listener is
                // set; only the checkbox changes the selection.
                titleText.setText(((LawResNewBean.PubYearListBean) item).getKey());
                countText.setText(((LawResNewBean.PubYearListBean) item).getDoc_count() + "");
                countText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                // The match uses the year key, the same value the listener stores in publish1, so
                // a saved year is re-checked on every bind.
                for (int i = 0; i < RetrievalFilterSelectedUtils.publish1.size(); i++) {
                    String selected = RetrievalFilterSelectedUtils.publish1.get(i);
                    String title = ((LawResNewBean.PubYearListBean) item).getKey();
                    if (selected.equals(title)) {
                        suppressNextCheck = true;
                        checkBox.setChecked(true);
                        checkedStates.put(getAdapterPosition(), true);
                    }
                }

            } else if (item instanceof LawResNewBean.ImplementDateListBean) {
                // Implement date rows both show and match on getKey_as_string, the value the
                // listener stores in implement1.
                titleText.setText(((LawResNewBean.ImplementDateListBean) item).getKey_as_string());
                countText.setText(((LawResNewBean.ImplementDateListBean) item).getDoc_count() + "");
                countText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                for (int i = 0; i < RetrievalFilterSelectedUtils.implement1.size(); i++) {
                    String selected = RetrievalFilterSelectedUtils.implement1.get(i);
                    String title = ((LawResNewBean.ImplementDateListBean) item).getKey_as_string();
                    if (selected.equals(title)) {
                        suppressNextCheck = true;
                        checkBox.setChecked(true);
                        checkedStates.put(getAdapterPosition(), true);
                    }
                }
            } else if (item instanceof LawResNewBean.EffectListBean) {
                // Effect and timeliness keys are turned into text with + "" for display and for
                // the string comparison in the loop below.
                titleText.setText(((LawResNewBean.EffectListBean) item).getKey() + "");
                countText.setText(((LawResNewBean.EffectListBean) item).getDoc_count() + "");
                countText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                for (int i = 0; i < RetrievalFilterSelectedUtils.effect1.size(); i++) {
                    String selected = RetrievalFilterSelectedUtils.effect1.get(i);
                    String title = (((LawResNewBean.EffectListBean) item).getKey()) + "";
                    if (selected.equals(title)) {
                        suppressNextCheck = true;
                        checkBox.setChecked(true);
                        checkedStates.put(getAdapterPosition(), true);
                    }
                }
            } else if (item instanceof LawResNewBean.TimelinessListBean) {
                titleText.setText(((LawResNewBean.TimelinessListBean) item).getKey() + "");
                countText.setText(((LawResNewBean.TimelinessListBean) item).getDoc_count() + "");
                countText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                for (int i = 0; i < RetrievalFilterSelectedUtils.timeLines1.size(); i++) {
                    String selected = RetrievalFilterSelectedUtils.timeLines1.get(i);
                    String title = (((LawResNewBean.TimelinessListBean) item).getKey()) + "";
                    if (selected.equals(title)) {
                        suppressNextCheck = true;
                        checkBox.setChecked(true);
                        checkedStates.put(getAdapterPosition(), true);
                    }
                }
            }



            // In read-only mode every row is shown checked and taps are blocked. When the box was
            // unchecked, this setChecked still runs the listener, which marks the bean but leaves
            // the shared lists alone.
            if (readOnly) {
                checkBox.setChecked(true);
                checkBox.setClickable(false);
            } else {
                //如果当前位置没有记录勾选状态，则初始化为false
                if (checkedStates.get(getAdapterPosition()) == null) {
                    checkedStates.put(getAdapterPosition(), false);
                }

                //根据保存的状态设置勾选框的状态
                checkBox.setChecked(checkedStates.get(getAdapterPosition()));
            }
            // Cleared here because a restore match on an already checked box runs no listener.
            // Without this, the flag would stay set and the next real check on this holder would
            // skip its add.
            suppressNextCheck = false;
        }

        }

    /**
     * Called from agency and topic rows that have children. nextSecondLevelNumber is 1 for an
     * agency row and 2 for a topic row, and object is the clicked bean.
     */
    public interface OnChildClickListener {
        void onChildClick(String curClickItemTitleName, boolean isChecked, int nextSecondLevelNumber, Object object);
    }
}
