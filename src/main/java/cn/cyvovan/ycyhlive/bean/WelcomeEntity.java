package cn.cyvovan.ycyhlive.bean;

/**
 * The socket's welcome text for the viewer; it comes in the msg field.
 */
public class WelcomeEntity extends Entity {
}
