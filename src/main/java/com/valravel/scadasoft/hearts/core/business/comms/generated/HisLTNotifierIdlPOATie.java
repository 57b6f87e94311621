/*
 * Lets any HisLTNotifierIdlOperations implementation act as a HisLTNotifierIdl servant without
 * extending the skeleton. The inherited _invoke reads a request and calls one of these overrides,
 * which forwards the call to the held delegate. The delegate can be swapped at runtime, and a POA
 * passed to the constructor replaces the Servant default in _default_POA.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class HisLTNotifierIdlPOATie extends HisLTNotifierIdlPOA {
    private HisLTNotifierIdlOperations _delegate;
    private POA _poa;
    /**
     * Le constructeur de la classe
     *
     * @param  delegate
     */
    public HisLTNotifierIdlPOATie(HisLTNotifierIdlOperations delegate) {
        this._delegate = delegate;
    }
    /**
     * Le constructeur de la classe
     *
     * @param  delegate
     * @param  poa
     */
    public HisLTNotifierIdlPOATie(HisLTNotifierIdlOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    public HisLTNotifierIdl _this() {
        return HisLTNotifierIdlHelper.narrow(super._this_object());
    }

    public HisLTNotifierIdl _this(ORB orb) {
        return HisLTNotifierIdlHelper.narrow(super._this_object(orb));
    }

    public HisLTNotifierIdlOperations _delegate() {
        return this._delegate;
    }

    public void _delegate(HisLTNotifierIdlOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Returns the POA from the two-argument constructor. With the one-argument constructor _poa is
     * null, so the base Servant's default POA is used.
     */
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        }
        else {
            return super._default_POA();
        }
    }

    public java.lang.String scs_host() {
        return _delegate.scs_host();
    }

    public void notifyPutDBVStructure(short rqstId,ScsStatusIdl status) {
        _delegate.notifyPutDBVStructure(rqstId,status);
    }

    public java.lang.String scs_implementation() {
        return _delegate.scs_implementation();
    }

    public void isAlive() {
        _delegate.isAlive();
    }

    public void notifyPutHistFiles(short rqstId,ScsStatusIdl status) {
        _delegate.notifyPutHistFiles(rqstId,status);
    }
}
