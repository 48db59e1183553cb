package com.example.basic_permission;

public final class R {
  private R() {
  }

  public static final class string {
    /**
     * 取消 dialog the text of cancel button
     */
    public static final int permission_request_dialog_cancel = 2131952277;

    public static final int permission_request_dialog_confirm = 2131952278;

    /**
     * 权限申请 dialog the text of title
     */
    public static final int permission_request_dialog_title = 2131952279;

    private string() {
    }
  }
}
