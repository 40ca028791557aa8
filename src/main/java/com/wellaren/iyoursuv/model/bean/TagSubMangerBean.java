/*
 * Adds no members to ManagerBean and only gives that same shape its own type.
 */
package com.wellaren.iyoursuv.model.bean;

public class TagSubMangerBean extends ManagerBean {
}
