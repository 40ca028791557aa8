package cn.cyvovan.ycyhlive.activity;

import cn.cyvovan.ycyhlive.baseui.activity.BaseActivity;

public class LiveListActivity extends BaseActivity {
}
