package cn.cyvovan.ycyhlive.uikit.mychat;

public interface OnOperationListener {
}
