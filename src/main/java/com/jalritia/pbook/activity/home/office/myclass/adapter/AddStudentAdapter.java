/*
 * Lists an organization's students as selectable cards and keeps the ids of the selected ones. A
 * row counts as selected when its is_student flag is anything other than "0". Tapping a card
 * switches the flag between "0" and "1", adds or removes the customer id and redraws that row.
 * replaceData seeds the id list from rows already flagged before handing the data over, and
 * getSelectedIds returns that same live list.
 */
package com.jalritia.pbook.activity.home.office.myclass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.office.result.OrgStudentListResultBean;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

public class AddStudentAdapter extends BaseQuickAdapter<OrgStudentListResultBean.OrgStudentListInfoBean, BaseViewHolder> {
    public Context context;

    /**
     * 选择的学员id集合
     */
    public final ArrayList<String> selectedCustomerIds = new ArrayList<>();

    public AddStudentAdapter(Context context) {
        super(R.layout.item_add_student, null);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, OrgStudentListResultBean.OrgStudentListInfoBean item) {
        CardView cardView = (CardView) helper.getView(R.id.cv);
        ImageView ivHeader = (ImageView) helper.getView(R.id.iv_header);
        TextView tvStudentName = (TextView) helper.getView(R.id.tv_student_name);
        TextView tvStudentPhone = (TextView) helper.getView(R.id.tv_phone_number);
        ImageView ivSelect = (ImageView) helper.getView(R.id.iv_select);
        if (item != null) {
            if (TextUtils.isEmpty(item.getCustomer_photo())) {
                ivHeader.setImageResource(R.drawable.icon_default_header1);
            } else {
                AppUtils.loadCircleImage(context, ivHeader, item.getCustomer_photo(), R.drawable.icon_default_header1);
            }

            tvStudentName.setText(item.getStudent_name());
            tvStudentPhone.setText("手机号:" + item.getStudent_phone());

            // Any value other than "0", including null, is drawn as selected.
            if ("0".equals(item.getIs_student())) {
                ivSelect.setImageResource(R.drawable.icon_unselect_for_add_student);
            } else {
                ivSelect.setImageResource(R.drawable.icon_selected_for_add_student);
            }

            // The listener is set again on every bind and captures the item currently in this
            // holder.
            cardView.setOnClickListener(v -> {
                if ("0".equals(item.getIs_student())) {
                    item.setIs_student("1");
                    // add does not check for duplicates; replaceData's contains check keeps an id
                    // from being seeded twice, and remove below drops only the first match.
                    selectedCustomerIds.add(item.getCustomer_id());
                } else {
                    item.setIs_student("0");
                    selectedCustomerIds.remove(item.getCustomer_id());
                }

                // The holder's position at click time is redrawn, so the icon follows the new
                // flag.
                notifyItemChanged(helper.getLayoutPosition());
            });

        }
    }

    public void replaceData(List<OrgStudentListResultBean.OrgStudentListInfoBean> data) {

        // data must not be null; a null row inside it is skipped.
        for (OrgStudentListResultBean.OrgStudentListInfoBean orgStudentListInfoBean : data) {
            if (orgStudentListInfoBean!=null){
                if(!"0".equals(orgStudentListInfoBean.getIs_student())){
                    // Keeps repeated loads from adding the same id twice; ids from earlier loads
                    // stay in the list even when they are absent from the new data.
                    if (!selectedCustomerIds.contains(orgStudentListInfoBean.getCustomer_id())) {
                        selectedCustomerIds.add(orgStudentListInfoBean.getCustomer_id());
                    }
                }
            }
        }

        // Data is handed over only after the ids are seeded, so bound rows and getSelectedIds
        // agree.
        setNewData(data);
    }


    public ArrayList<String> getSelectedIds() {
        // Returns the live list rather than a copy, so changes made by the caller also change the
        // adapter's selection.
        return selectedCustomerIds;
    }
}
