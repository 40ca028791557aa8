/*
 * Empty interface with no methods; implementing it adds no obligations.
 */
package com.wellaren.iyoursuv.extra.web.jsinterface;

public interface UserSquareWebJsInterface {

}
