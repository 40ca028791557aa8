/*
 * Members injector for Navigator that rejects a null instance with NullPointerException and
 * otherwise calls the instance's Navigator() method.
 */
package com.wellaren.iyoursuv.app;

import dagger.MembersInjector;

public final class Navigator_MembersInjector implements MembersInjector<Navigator> {
    public Navigator_MembersInjector() {
    }

    /**
     * Each call builds a new, stateless injector.
     */
    public static MembersInjector<Navigator> create() {
        return new Navigator_MembersInjector();
    }

    @Override
    public void injectMembers(Navigator instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.Navigator();
        }
    }
}
