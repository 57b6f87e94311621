/*
 * Binds a HisLTIdl servant to a separate implementation object. The HisLTIdlPOA base class
 * dispatches each remote call to one of the overrides here, and each override passes its arguments
 * unchanged to the held HisLTIdlOperations delegate and returns the delegate's status. Holder
 * arguments such as ShortHolder and HisLTDBVInfoIdlListHolder are handed on as the same objects,
 * so values the delegate stores in them are visible to the caller of the override. The optional
 * POA given at construction decides which POA _default_POA reports.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ShortHolder;
import org.omg.PortableServer.POA;

public class HisLTIdlPOATie extends HisLTIdlPOA {
    /**
     * Receives every forwarded call. The _delegate(HisLTIdlOperations) setter can replace it at
     * runtime, and calls made after the swap reach the new object.
     */
    private HisLTIdlOperations _delegate;
    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the Servant default.
     */
    private POA _poa;
    /**
     * Le constructeur de la classe
     *
     * @param  delegate
     */
    public HisLTIdlPOATie(HisLTIdlOperations delegate) {
        this._delegate = delegate;
    }
    /**
     * Le constructeur de la classe
     *
     * @param  delegate
     * @param  poa
     */
    public HisLTIdlPOATie(HisLTIdlOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    /**
     * Gets this servant's reference through the base Servant and narrows it to the HisLTIdl
     * interface with the helper.
     */
    public HisLTIdl _this() {
        return HisLTIdlHelper.narrow(super._this_object());
    }

    public HisLTIdl _this(ORB orb) {
        return HisLTIdlHelper.narrow(super._this_object(orb));
    }

    public HisLTIdlOperations _delegate() {
        return this._delegate;
    }

    public void _delegate(HisLTIdlOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Returns the POA from the two-argument constructor when it was given, otherwise the inherited
     * default.
     */
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        }
        else {
            return super._default_POA();
        }
    }

    public ScsStatusIdl putHistFiles(HisLTClientIdl p_client,String p_path,String p_logicalEnv,String p_hostname,ScsMessageTag p_tag,ShortHolder p_requestId,String p_dbvId,short p_type) {
        return _delegate.putHistFiles(p_client,p_path,p_logicalEnv,p_hostname,p_tag,p_requestId,p_dbvId,p_type);
    }

    public ScsStatusIdl getDBVStructure(HisLTClientIdl p_client,String p_dbvId,String p_path,String p_logicalEnv,String p_hostname,ScsMessageTag p_tag,ShortHolder p_requestId) {
        return _delegate.getDBVStructure(p_client,p_dbvId,p_path,p_logicalEnv,p_hostname,p_tag,p_requestId);
    }

    public ScsStatusIdl getDBVInfos(long p_startTime,long p_endTime,ShortHolder p_count,HisLTDBVInfoIdlListHolder p_dbvInfosList) {
        return _delegate.getDBVInfos(p_startTime,p_endTime,p_count,p_dbvInfosList);
    }

    public void isAlive() {
        _delegate.isAlive();
    }

    public ScsStatusIdl getAllDBVInfos(ShortHolder p_count,HisLTDBVInfoIdlListHolder p_dbvInfosList) {
        return _delegate.getAllDBVInfos(p_count,p_dbvInfosList);
    }

    public ScsStatusIdl getHistFiles(HisLTClientIdl p_client,java.lang.String[] p_fileNames,String p_path,String p_logicalEnv,String p_hostname,ScsMessageTag p_tag,ShortHolder p_requestId) {
        return _delegate.getHistFiles(p_client,p_fileNames,p_path,p_logicalEnv,p_hostname,p_tag,p_requestId);
    }

    /**
     * The three int arrays are handed over as given, with no length check at this level.
     */
    public ScsStatusIdl putDBVStructure(HisLTClientIdl p_client,String p_dbvId,long p_startTime,int[] typeList,int[] periodList,int[] numPeriodList,String p_path,String p_logicalEnv,String p_hostname,ScsMessageTag p_tag,ShortHolder p_requestId) {
        return _delegate.putDBVStructure(p_client,p_dbvId,p_startTime,typeList,periodList,numPeriodList,p_path,p_logicalEnv,p_hostname,p_tag,p_requestId);
    }

    public java.lang.String scs_host() {
        return _delegate.scs_host();
    }

    public java.lang.String scs_implementation() {
        return _delegate.scs_implementation();
    }
}
