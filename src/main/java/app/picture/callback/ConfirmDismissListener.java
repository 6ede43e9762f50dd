package app.picture.callback;

/**
 * 确认按钮被选择的回调
 */
public interface ConfirmDismissListener {
    /**
     * 操作完成确认
     */
    void onConfirm();
    /**
     * 操作取消, 点的不是确认
     */
    void onDismiss();
}
