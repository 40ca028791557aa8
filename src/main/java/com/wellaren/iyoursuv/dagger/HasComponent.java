/*
 * Generic contract for an object that hands out a Dagger component of type C.
 */
package com.wellaren.iyoursuv.dagger;

public interface HasComponent<C> {
    C getComponent2();
}
