/*
 * Wraps any ScsProcessIdlOperations object as a servant by delegation. The inherited _invoke
 * dispatches each request to scs_host, scs_implementation or isAlive here, and each of these
 * forwards straight to the current delegate. A POA passed to the two-argument constructor replaces
 * the default POA for this servant.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Generated from IDL interface "ScsProcessIdl"
 * Java Tie POA class for IDL interface ScsProcessIdl
 */
public class ScsProcessIdlPOATie
   extends ScsProcessIdlPOA
{
    private ScsProcessIdlOperations _delegate;
    private POA _poa;

    public ScsProcessIdlPOATie(ScsProcessIdlOperations delegate) 
   {
        this._delegate = delegate;
    }
    public ScsProcessIdlPOATie(ScsProcessIdlOperations delegate, POA poa) 
   {
        this._delegate = delegate;
        this._poa = poa;
    }
    public ScsProcessIdl _this() 
   {
        return ScsProcessIdlHelper.narrow(_this_object());
    }
    public ScsProcessIdl _this(ORB orb) 
   {
        return ScsProcessIdlHelper.narrow(_this_object(orb));
    }
    public ScsProcessIdlOperations _delegate() 
   {
        return this._delegate;
    }
    /**
     * Replaces the target at runtime, so later requests reach the new delegate. If the delegate is
     * null, each later operation throws NullPointerException.
     */
    public void _delegate(ScsProcessIdlOperations delegate) 
   {
        this._delegate = delegate;
    }
    /**
     * Returns the POA given at construction when there is one, otherwise the POA chosen by the
     * inherited Servant logic.
     */
    public POA _default_POA() 
   {
        if (_poa != null) 
         {
            return _poa;
         } 
        else 
         {
            return super._default_POA();
         }
    }
   public String scs_host()
   {
         return _delegate.scs_host();
   }
   public String scs_implementation()
   {
         return _delegate.scs_implementation();
   }
   public void isAlive()
   {
      _delegate.isAlive();
   }
}
