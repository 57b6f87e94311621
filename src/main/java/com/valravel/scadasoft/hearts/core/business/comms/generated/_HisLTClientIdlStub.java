/*
 * Client-side proxy for the four HisLTClientIdl notify operations. Each one sends a request id and
 * an ScsStatusIdl, and the two get operations also send a list of file names. Each method retries
 * remote invocation after RemarshalException, changes to a direct call on a colocated servant once
 * the reference is local, and turns any application exception reply into a RuntimeException. A
 * missing colocated servant becomes CORBA UNKNOWN.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

/**
 * Stub client CORBA de HisLTClientIdl. The operations inherited from ScsProcessIdl come from
 * _ScsProcessIdlStub; the marshalling of the others matches HisLTClientIdlPOA.
 */
public class _HisLTClientIdlStub extends _ScsProcessIdlStub implements com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl
{

  public _HisLTClientIdlStub () {
  }

  /**
   * Reports HisLTClientIdl first and then its base ScsProcessIdl.
   */
  public String[] _ids () {
    return __ids;
  }

  private String[] __ids = {
    "IDL:HisLTClientIdl:1.0", 
    "IDL:ScsProcessIdl:1.0"};
  /**
   * The expected servant type passed to _servant_preinvoke; the local paths cast the servant to
   * this interface.
   */
  final public static java.lang.Class _opsClass = com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlOperations.class;

  /**
   * putRequestId is a Java short sent as an IDL unsigned short. An id of 65535 is -1 in Java but
   * goes out as the full 16-bit value.
   */
  public void notifyPutDBVStructure (short putRequestId, com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl returnStatus)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("notifyPutDBVStructure", true);
        _os.write_ushort (putRequestId);
        // The status comes after the id, and the server must read the two in this order.
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.write (_os, returnStatus);
        _is = _invoke (_os);
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax) {
        String _id = _ax.getId ();
        throw new RuntimeException ("Unexpected exception " + _id);
      }
      finally {
        // Frees the reply stream on every attempt, including those that end in a
        // RemarshalException retry.
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("notifyPutDBVStructure", _opsClass);
    // A null ServantObject here means a direct call is not allowed, and the caller gets CORBA
    // UNKNOWN.
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlOperations)_so.servant;
    try {
      _localServant.notifyPutDBVStructure (putRequestId, returnStatus);
    } finally {
      _servant_postinvoke (_so);
    }
  } // notifyPutDBVStructure

  /**
   * Uses the same layout as notifyPutDBVStructure, id then status, and differs from it only by
   * operation name.
   */
  public void notifyPutHistFiles (short putRequestId, com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl returnStatus)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("notifyPutHistFiles", true);
        _os.write_ushort (putRequestId);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.write (_os, returnStatus);
        _is = _invoke (_os);
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax) {
        String _id = _ax.getId ();
        throw new RuntimeException ("Unexpected exception " + _id);
      }
      finally {
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("notifyPutHistFiles", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlOperations)_so.servant;
    try {
      _localServant.notifyPutHistFiles (putRequestId, returnStatus);
    } finally {
      _servant_postinvoke (_so);
    }
  } // notifyPutHistFiles

  /**
   * Adds a list of file names between the id and the status.
   */
  public void notifyGetDBVStructure (short getRequestId, String[] fileNames, com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl returnStatus)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("notifyGetDBVStructure", true);
        _os.write_ushort (getRequestId);
        // Encoded as a 32-bit count followed by each name. An empty array sends a count of 0, and
        // a null array throws NullPointerException before anything is invoked.
        com.valravel.scadasoft.hearts.core.business.comms.generated.StringListHelper.write (_os, fileNames);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.write (_os, returnStatus);
        _is = _invoke (_os);
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax) {
        String _id = _ax.getId ();
        throw new RuntimeException ("Unexpected exception " + _id);
      }
      finally {
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("notifyGetDBVStructure", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlOperations)_so.servant;
    try {
      // The local path passes the caller's array itself to the servant.
      _localServant.notifyGetDBVStructure (getRequestId, fileNames, returnStatus);
    } finally {
      _servant_postinvoke (_so);
    }
  } // notifyGetDBVStructure

  /**
   * Uses the same layout as notifyGetDBVStructure, id then names then status, under its own
   * operation name.
   */
  public void notifyGetHistFiles (short getRequestId, String[] fileNames, com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl returnStatus)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("notifyGetHistFiles", true);
        _os.write_ushort (getRequestId);
        com.valravel.scadasoft.hearts.core.business.comms.generated.StringListHelper.write (_os, fileNames);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.write (_os, returnStatus);
        _is = _invoke (_os);
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax) {
        // No user exceptions are handled, so the reply's repository id is the only detail kept in
        // the RuntimeException.
        String _id = _ax.getId ();
        throw new RuntimeException ("Unexpected exception " + _id);
      }
      finally {
        this._releaseReply (_is);
      }
    }
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("notifyGetHistFiles", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlOperations)_so.servant;
    try {
      _localServant.notifyGetHistFiles (getRequestId, fileNames, returnStatus);
    } finally {
      _servant_postinvoke (_so);
    }
  } // notifyGetHistFiles

} // class _HisLTClientIdlStub
