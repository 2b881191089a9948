/*
 * Lets the user pick an organization type from a list read from the bundled asset organlist, shown
 * in a bottom sheet that slides up. getView parses the asset's JSON array into OrganTypeBean
 * objects, loads them into the adapter, and on a click passes the chosen bean to the hosting
 * activity and closes. The activity passed in must be an OrganSearchByTypeActivity, because the
 * click handler casts to it. Touches outside the dialog do not close it.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.organ.OrganSearchByTypeActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.OrganTypeItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganTypeBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述： <pre>
 * 机构分类
 * </pre>
 */

public class OrganTypeDialog extends BaseAlertDialog {

    @BindView(R.id.recycler_view)
    EasyRecyclerView recyclerView;
    private Context context;
    private Activity activity;
    private RecyclerArrayAdapter<OrganTypeBean> adapter;
    /**
     * Each getView call appends the parsed entries to this list and does not clear it first.
     */
    private List<OrganTypeBean> organTypes = new ArrayList<>();
    /**
     * Handed unchanged to every row view holder when it is created.
     */
    private String organTypeName;


    public OrganTypeDialog(Context context, Activity activity, String organTypeName) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.organTypeName = organTypeName;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    @Override
    public View getView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_organ_type, null);
        ButterKnife.bind(this, view);

        // Uses the context stored by the constructor, not this method's parameter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new RecyclerArrayAdapter<OrganTypeBean>(this.context) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrganTypeItemViewHolder(parent, OrganTypeDialog.this.context, organTypeName);
            }
        };
        // setAdapterWithProgress shows the recycler's progress view until the adapter receives
        // data.
        recyclerView.setAdapterWithProgress(adapter);
        String organListStr = JsonUtils.readAssetFile(this.context, "organlist");
        JsonParser    jsonParser = new JsonParser();
        // The asset's top-level value must be a JSON array, or getAsJsonArray throws.
        JsonArray     jsonArray  = jsonParser.parse(organListStr).getAsJsonArray();
        Gson          gson       = new Gson();
        // Each array element becomes one bean in order, so the rows appear in the same order as in
        // the file.
        for (JsonElement beanJson : jsonArray) {
            OrganTypeBean regionBean = gson.fromJson(beanJson, OrganTypeBean.class);
            organTypes.add(regionBean);
        }

        adapter.addAll(organTypes);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ((OrganSearchByTypeActivity) activity).changeTittle(adapter.getItem(position));
                // Cancels only after the selection has been handed to the activity, then drops the
                // dialog reference.
                cancel();
                mDialog = null;
            }
        });
        // With outside taps ignored, an item click is the only close path shown here.
        mDialog.setCanceledOnTouchOutside(false);
        return view;
    }

    /**
     * Only delegates to the base cancel.
     */
    @Override
    public void cancel() {
        super.cancel();
    }
}
