package cn.cyvovan.ycyhlive.uikit.emoji;

public class DisplayRules {
}
