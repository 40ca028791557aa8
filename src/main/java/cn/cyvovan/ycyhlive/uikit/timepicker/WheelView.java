package cn.cyvovan.ycyhlive.uikit.timepicker;

public class WheelView {
}
