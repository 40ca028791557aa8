/*
 * Extends the generic CommonListResult, typed to WXCarFriendGroupBean, with one more object read
 * from the wx_group_total_info key and exposed through a plain getter and setter; it stays null
 * when that key is missing.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.model.bean.WXGroupInfoBean;

public class WXCarFriendGroupResult extends CommonListResult<WXCarFriendGroupBean> {
  @SerializedName("wx_group_total_info")
  public WXGroupInfoBean wxGroupTotalInfo;

  public WXGroupInfoBean getWxGroupTotalInfo() {
    return wxGroupTotalInfo;
  }

  public void setWxGroupTotalInfo(WXGroupInfoBean wxGroupTotalInfo) {
    this.wxGroupTotalInfo = wxGroupTotalInfo;
  }
}
