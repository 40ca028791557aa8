package com.wellaren.iyoursuv.model.bean;

/**
 * Empty class with no fields or methods, so an instance carries no data.
 */
public class UserAssetsHonorBean {

}
