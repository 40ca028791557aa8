package cn.cyvovan.ycyhlive.baseui.activity;

public class WebViewActivity extends BaseActivity {
}
