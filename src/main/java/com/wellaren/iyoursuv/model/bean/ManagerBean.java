package com.wellaren.iyoursuv.model.bean;

/**
 * A moderator of a zone: a user with icon and nickname, as the founders are (UserIconBean), so the
 * moderator lists show them with DiscussFounderAdapter.
 */
public class ManagerBean extends UserIconBean {

}
