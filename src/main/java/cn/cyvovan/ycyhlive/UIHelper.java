package cn.cyvovan.ycyhlive;

public class UIHelper {
}
