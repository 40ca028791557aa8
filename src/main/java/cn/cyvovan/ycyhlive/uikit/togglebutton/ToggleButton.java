package cn.cyvovan.ycyhlive.uikit.togglebutton;

public class ToggleButton {
}
