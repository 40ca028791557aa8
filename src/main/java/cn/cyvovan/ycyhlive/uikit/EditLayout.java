package cn.cyvovan.ycyhlive.uikit;

public class EditLayout {
}
