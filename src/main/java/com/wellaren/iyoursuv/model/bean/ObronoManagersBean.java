/*
 * Subclass of ManagerBean that adds no members and inherits everything unchanged.
 */
package com.wellaren.iyoursuv.model.bean;

public class ObronoManagersBean extends ManagerBean{
}
