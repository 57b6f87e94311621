/*
 * create delegates to the subclass's newInstance, so each call returns whatever object that
 * subclass builds.
 */
package com.valravel.scadasoft.hearts.core.model;

public abstract class PersistentObjectFactory {

    public PersistentObject create() {
        return newInstance();
    }

    protected abstract PersistentObject newInstance();

}
