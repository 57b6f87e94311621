/*
 * Proxies HisLTNotifierIdl calls either over CORBA or to a colocated servant. It uses the same
 * loop and preinvoke/postinvoke pairing as the HisLTIdl proxy: re-send on RemarshalException, and
 * wrap an ApplicationException in a RuntimeException. The two notify methods each send a 16-bit
 * request id and a status and read nothing back. The remaining methods are the process calls it
 * shares with ScsProcessIdl.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

/**
 * Stub client CORBA de HisLTNotifierIdl.
 */
public class _HisLTNotifierIdlStub extends org.omg.CORBA.portable.ObjectImpl implements com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTNotifierIdl
{

  public _HisLTNotifierIdlStub () {
  }

  /**
   * Returns the stored id array itself, without copying it.
   */
  public String[] _ids () {
    return __ids;
  }

  /**
   * Carries both its own id and the ScsProcessIdl id, so the reference also passes type checks as
   * a process object.
   */
  private String[] __ids = {
    "IDL:HisLTNotifierIdl:1.0", 
    "IDL:ScsProcessIdl:1.0"};
  /**
   * Expected servant type for the local path; the casts below rely on it.
   */
  final public static java.lang.Class _opsClass = com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTNotifierIdlOperations.class;
  public String scs_host ()
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("scs_host", true);
        _is = _invoke (_os);
        String _result = _is.read_string ();
        return _result;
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("scs_host", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTNotifierIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTNotifierIdlOperations)_so.servant;
    String _result;
    try {
      _result = _localServant.scs_host ();
    } finally {
      _servant_postinvoke (_so);
    }
    return _result;
  } // scs_host

  /**
   * Sends the request id and status and waits for an empty reply, so the call returns only after
   * the server has answered.
   */
  public void notifyPutDBVStructure (short rqstId, com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl status)
  {
    // Loops only on RemarshalException, rebuilding the request each time.
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("notifyPutDBVStructure", true);
        // write_ushort sends the short's bit pattern as unsigned, so a negative id such as -25536
        // goes out as 40000. That matches how read_ushort produced it, so ids round-trip
        // unchanged.
        _os.write_ushort (rqstId);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.write (_os, status);
        // A reply must come back before the call returns, since _request was opened with a reply
        // expected.
        _is = _invoke (_os);
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm) {
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax) {
        // Any user exception is reported only by its repository id, wrapped in a RuntimeException.
        String _id = _ax.getId ();
        throw new RuntimeException ("Unexpected exception " + _id);
      }
      finally {
        this._releaseReply (_is);
      }
    }
    // The ORB returns null here if it cannot dispatch locally, which leads to the UNKNOWN
    // exception below.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("notifyPutDBVStructure", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTNotifierIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTNotifierIdlOperations)_so.servant;
    try {
      // The status object is passed by reference, not marshalled, so the servant sees the caller's
      // instance.
      _localServant.notifyPutDBVStructure (rqstId, status);
    } finally {
      _servant_postinvoke (_so);
    }
  } // notifyPutDBVStructure

  /**
   * Empty request; the reply carries just a string.
   */
  public String scs_implementation ()
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("scs_implementation", true);
        _is = _invoke (_os);
        String _result = _is.read_string ();
        return _result;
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("scs_implementation", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTNotifierIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTNotifierIdlOperations)_so.servant;
    String _result;
    try {
      _result = _localServant.scs_implementation ();
    } finally {
      _servant_postinvoke (_so);
    }
    return _result;
  } // scs_implementation

  /**
   * Succeeds on any normal reply; a failure surfaces as a system exception from _invoke.
   */
  public void isAlive ()
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("isAlive", true);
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
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("isAlive", _opsClass);
    if (_so == null)
     throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTNotifierIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTNotifierIdlOperations)_so.servant;
    try {
      _localServant.isAlive ();
    } finally {
      _servant_postinvoke (_so);
    }
  } // isAlive

  /**
   * Same wire layout as notifyPutDBVStructure: the id first, then the status.
   */
  public void notifyPutHistFiles (short rqstId, com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl status)
  {
    while (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("notifyPutHistFiles", true);
        // The id must precede the status, because the server reads them in that order.
        _os.write_ushort (rqstId);
        com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdlHelper.write (_os, status);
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
    com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTNotifierIdlOperations _localServant = (com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTNotifierIdlOperations)_so.servant;
    try {
      // Runs in the caller's thread; postinvoke below runs even if the servant throws.
      _localServant.notifyPutHistFiles (rqstId, status);
    } finally {
      _servant_postinvoke (_so);
    }
  } // notifyPutHistFiles

} // class _HisLTNotifierIdlStub
