package cn.cyvovan.ycyhlive.activity;

import cn.cyvovan.ycyhlive.baseui.activity.BaseActivity;

public class LiveRoomManagerActivity extends BaseActivity {
}
