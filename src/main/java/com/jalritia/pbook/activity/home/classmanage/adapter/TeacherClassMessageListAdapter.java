/*
 * Shows a teacher's class message list as rows with the leader's photo, name, send date and
 * message text, and wires three actions per row. The row opens the message detail screen, the edit
 * icon opens the publish screen in modify mode, and the delete icon asks for confirmation before
 * sending an encrypted delete request carrying the message and leader ids. The server answer
 * arrives in a callback: an error shows a toast, and a success removes the matching entry from
 * mData and refreshes the affected rows.
 */
package com.jalritia.pbook.activity.home.classmanage.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.classmanage.ui.ClassMessageDetailActivity;
import com.jalritia.pbook.activity.home.classmanage.ui.MessagePublishEditActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.classmanage.ClassMessageListResultInfo;
import com.jalritia.pbook.bean.classmanage.TeacherDeleteMessageRequestBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.customer.RoundImageView;

import app.helper.AppUtils;
import dialog.DialogHelper;
import toast.ToastUtils;

/**
 * 教师最新动态列表的适配器
 */
public class TeacherClassMessageListAdapter extends BaseQuickAdapter<ClassMessageListResultInfo.ListBean, BaseViewHolder> {

    public Context context;
    public Gson gson;

    public TeacherClassMessageListAdapter(Context context) {
        // Passes the row layout and no starting list to the base adapter.
        super(R.layout.item_teacher_message_list, null);
        this.context = context;
        gson = new Gson();
    }

    @Override
    public void convert(BaseViewHolder helper, ClassMessageListResultInfo.ListBean item) {

        LinearLayout baseLayout = helper.getView(R.id.ll_base);
        RoundImageView icon = helper.getView(R.id.iv);  //教师头像
        TextView name = helper.getView(R.id.tv_name);  //教师名字
        TextView time = helper.getView(R.id.tv_time);  //时间
        TextView content = helper.getView(R.id.tv_content); //最新动态内容
        ImageView delete = helper.getView(R.id.iv_delete); // 删除
        ImageView modify = helper.getView(R.id.iv_modify); // 修改

        // A null entry leaves the row's views and listeners as they were.
        if (item != null) {
            name.setText(item.getLeader_name());
            time.setText(item.getSend_date());
            // A missing photo falls back to the default placeholder image.
            if (!TextUtils.isEmpty(item.getLeader_photo()))
                AppUtils.loadImageWithTypes(context,icon,item.getLeader_photo(),-1);
            else
                icon.setImageResource(R.drawable.default_glide_load3);
            content.setText(item.getMessage_name());
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete request is sent only from the confirm button; cancel just closes
                    // the dialog.
                    DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(context);
                    dialogBuilder.setTitle(R.string.prompt);
                    dialogBuilder.setMessage("确定要删除吗？");
                    dialogBuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // 请求服务器删除该动态
                            TeacherDeleteMessageRequestBean requestBean = new TeacherDeleteMessageRequestBean();
                            // The entry is looked up by the holder's adapter position at confirm
                            // time, not taken from item, and kept so the reply can find it again.
                            ClassMessageListResultInfo.ListBean entry = mData.get(helper.getAdapterPosition());
                            String messageId = entry.getMessage_id();
                            requestBean.setMessage_id(messageId);
                            String leaderId = entry.getLeader_id();
                            requestBean.setLeader_id(leaderId);
                            // The request goes out encrypted through the app settings helper; the
                            // listener runs once the server answers.
                            AppUtils.appSettings.requestEncryptedDefault(requestBean, new INetinfo2Listener() {
                                @Override
                                public void onAfterNet(String netinfoCode, Response extras, NetErrorBean errorBean, Object obtainedData) {

                                    // A failed request keeps the row and shows the error's message.
                                    if (errorBean != null) {
                                        ToastUtils.show(context, errorBean.msg);
                                        return;
                                    }
                                    // The deleted entry's own row: by the time the answer comes
                                    // the holder may show another row, or none.
                                    int position = mData.indexOf(entry);
                                    if (position < 0) return;
                                    // With several entries only the deleted row is removed, and
                                    // rows from its index to the end are rebound so their
                                    // positions update, e.g. removing index 1 of four entries
                                    // rebinds from index 1 onward; a last remaining entry instead
                                    // clears the list with a full refresh.
                                    if (mData.size() > 1) {
                                        mData.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, TeacherClassMessageListAdapter.this.getItemCount() - position);
                                    } else {
                                        mData.clear();
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    });
                    dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialogBuilder.create().show();
                }
            });
            // Tapping the row opens the detail screen for this entry's class and message ids.
            baseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ClassMessageDetailActivity.class);
                    intent.putExtra("classId", item.getClass_id());
                    intent.putExtra("messageId", item.getMessage_id());  //最新动态id
                    context.startActivity(intent);
                }
            });

            // The edit icon opens the publish screen with this entry's class, leader and message
            // ids and isModify set to "1".
            modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MessagePublishEditActivity.class);
                    intent.putExtra("classId",item.getClass_id());
                    intent.putExtra("leaderId",item.getLeader_id());
                    intent.putExtra("messageId",item.getMessage_id());
                    intent.putExtra("isModify","1");
                    context.startActivity(intent);
                }
            });


        }
    }
}
